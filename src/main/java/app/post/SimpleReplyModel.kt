/*
 * Describes one comment reply with its thread links (root comment, replied comment and that
 * comment's root) and the users it replies to. Its raw data map is turned into a typed post body
 * by toPostData.
 */
package app.post

import app.core.JsonUtils
import com.google.gson.annotations.SerializedName

data class SimpleReplyModel(
    @SerializedName("id") private val id: String,
    @SerializedName("user_id") private val user_id: String,
    @SerializedName("reply_users") private val reply_users: List<String>,
    @SerializedName("root_comment_id") private val root_comment_id: String,
    @SerializedName("reply_root_comment_id") private val reply_root_comment_id: String,
    @SerializedName("reply_comment_id") private val reply_comment_id: String,
    @SerializedName("data") private val data: Map<String, Any?>
) {
    fun getReplyId(): String {
        return id
    }

    fun getReplyCommentId(): String {
        return reply_comment_id
    }

    fun getReplyRootCommentId(): String {
        return reply_root_comment_id
    }
    
    fun getReplyUsers(): List<String> {
        return reply_users
    }

    fun getRootCommentId(): String {
        return root_comment_id
    }

    fun getUserId(): String {
        return user_id
    }

    /**
     * Round-trips the untyped map through a Gson JSON tree, so Gson fills NormalPostDataModel's
     * typed fields by its own rules; each call builds a new object.
     */
    fun toPostData(): NormalPostDataModel {
        return JsonUtils.gson.fromJson(JsonUtils.gson.toJsonTree(data), NormalPostDataModel::class.java)
    }
}
