package app.comment

import android.text.SpannedString
import app.mvi.Model
import app.download.ImageModel
import app.feed.item.reply.CommentReplyModel
import java.util.Date

/**
 * isPostOwner is only a constructor parameter, defaulting to postUserId == userId at construction,
 * and is not stored as a property.
 */
open class CommentModel(
    val id: String,
    val postId: String,
    val postUserId: String,
    var userId: String,
    val originContent: String,
    val content: SpannedString,
    val image: ImageModel,
    var liked: Boolean,
    var likeCount: Int,
    var depth: Int,
    val created: Date,
    var replies: List<CommentReplyModel>,
    val rootCommentId: String,
    val replyRootCommentId: String,
    val replyUsers: List<String>,
    isPostOwner: Boolean = postUserId == userId
) : Model
