package app.post

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor, so absent keys can leave these non-null fields null; numbers
 * inside data come back as Double.
 */
data class CommentModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("user_id")
    val user_id: String,

    @SerializedName("post_id")
    val post_id: String,

    @SerializedName("reply_count")
    val reply_count: Int,

    @SerializedName("like_count")
    val like_count: Int,

    @SerializedName("score")
    val score: Int,

    @SerializedName("data")
    val data: Map<String, Any>,

    @SerializedName("created")
    val created: Long,

    @SerializedName("updated")
    val updated: Long,

    @SerializedName("recent_replies")
    val recent_replies: List<SimpleReplyModel>,

    @SerializedName("reply_comment_id")
    val reply_comment_id: String,

    @SerializedName("reply_root_comment_id")
    val reply_root_comment_id: String,

    @SerializedName("reply_users")
    val reply_users: List<String>,

    @SerializedName("root_comment_id")
    val root_comment_id: String,

    @SerializedName("at_users")
    val at_users: List<String>,

    @SerializedName("topics")
    val topics: List<String>,

    )
