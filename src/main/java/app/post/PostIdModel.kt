/*
 * Holds the post id read from the JSON key post_id.
 */
package app.post

import com.google.gson.annotations.SerializedName

data class PostIdModel(
    @SerializedName("post_id") private var postId: String
) {
    fun getPostId(): String {
        return postId
    }
}
