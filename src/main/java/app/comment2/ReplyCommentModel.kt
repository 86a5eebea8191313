/*
 * Gson body for a reply, with ids for the post, the replied user and three comments. It also holds
 * text with images, mentioned users and topics with their lookup maps, and algorithm, tag and note
 * lists.
 */
package app.comment2

import app.core.AppConfig
import app.download.ImageModel
import app.post.AlgorithmNormalPostData
import app.post.PostAlgorithmNoteModel
import app.post.PostAlgorithmTagModel
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so Gson reaches them by field reflection under the annotated keys.
 * The username default evaluates AppConfig.storage!!.username, which throws if storage is null
 * when no username is passed.
 */
data class ReplyCommentModel(
    @SerializedName("post_id")
    private val postId: String,
    @SerializedName("reply_user_id")
    private val replyUserId: String,

    @SerializedName("reply_comment_id")
    private val replyCommentId: String,
    @SerializedName("root_comment_id")
    private val rootCommentId: String,
    @SerializedName("reply_root_comment_id")
    private val replyRootCommentId: String,

    @SerializedName("content")
    private val content: String,
    @SerializedName("images")
    private val images: List<ImageModel>,

    @SerializedName("user_map")
    private val userMap: Map<String, String>,
    @SerializedName("at_users")
    private val atUsers: List<String>,

    @SerializedName("topic_map")
    private val topicMap: Map<String, String>,
    @SerializedName("topics")
    private val topics: List<String>,

    @SerializedName("algorithms")
    private val algorithms: List<AlgorithmNormalPostData>,
    @SerializedName("tags")
    private val tags: List<PostAlgorithmTagModel>,
    @SerializedName("notes")
    private val notes: List<PostAlgorithmNoteModel>,

    @SerializedName("username")
    private val username: String = AppConfig.storage!!.username
)
