/*
 * Gson-mapped post record whose JSON keys map one-to-one onto public mutable fields. data keeps
 * the type-dependent body as a raw map, and each tag is parsed into a PostTagModel. The class
 * takes part in Validatable checks.
 */
package app.post

import app.download.Validatable
import com.google.gson.annotations.SerializedName

data class PostModel(
    @SerializedName("id") var id: String,
    @SerializedName("user_id") var userId: String,
    @SerializedName("is_secret") var isSecret: Boolean,
    @SerializedName("type") var type: Int,
    @SerializedName("data") var data: Map<String, Any?>,
    @SerializedName("topics") var topics: List<String>,
    @SerializedName("like_count") var likeCount: Int,
    @SerializedName("comment_count") var commentCount: Int,
    @SerializedName("at_users") var atUsers: List<String>,
    @SerializedName("tags") var tags: List<PostTagModel>,
    @SerializedName("score") var score: Int,
    @SerializedName("sort") var sort: Int,
    @SerializedName("top") var top: Int,
    @SerializedName("created") var created: Long,
    @SerializedName("updated") var updated: Long
): Validatable {
    /**
     * Always false, whatever the field values.
     */
    override fun isActive(): Boolean {
        return false
    }
}
