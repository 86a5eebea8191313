/*
 * Carries one review, linking a user's rating of a production to a post; only the post id and the
 * rating are exposed.
 */
package app.post

import com.google.gson.annotations.SerializedName

data class ReviewModel(
    @SerializedName("user_id") private var userId: String,
    @SerializedName("production_id") private var productionId: String,
    @SerializedName("rating") private var rating: Int,
    @SerializedName("post_id") private var postId: String,
) {
    fun getPostId(): String {
        return postId
    }

    fun getRating(): Int {
        return rating
    }
}
