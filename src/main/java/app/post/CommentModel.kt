/*
 * Describes a post comment as Gson reads it, with counts, timestamps, recent replies, reply links,
 * and mentioned users and topics; commentId exposes id under a second name.
 */
package app.post

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, including the data
 * map and the reply lists, but not the commentId getter.
 */
data class CommentModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("post_id")
    val postId: String,

    @SerializedName("reply_count")
    val replyCount: Int,

    @SerializedName("like_count")
    val likeCount: Int,

    @SerializedName("score")
    val score: Int,

    @SerializedName("data")
    val data: Map<String, Any>,

    @SerializedName("created")
    val created: Long,

    @SerializedName("updated")
    val updated: Long,

    @SerializedName("recent_replies")
    val recentReplies: List<SimpleReplyModel>,

    @SerializedName("reply_comment_id")
    val replyCommentId: String,

    @SerializedName("reply_root_comment_id")
    val replyRootCommentId: String,

    @SerializedName("reply_users")
    val replyUsers: List<String>,

    @SerializedName("root_comment_id")
    val rootCommentId: String,

    @SerializedName("at_users")
    val atUsers: List<String>,

    @SerializedName("topics")
    val topics: List<String>,

    ) {
    /** The comment's id, under the name the comment rows read. */
    val commentId: String get() = id
}
