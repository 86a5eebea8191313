/*
 * Holds one reply to a comment: its ids, its author and the user ids it answers, display and raw
 * text, post data and an image.
 */
package app.feed.item.reply

import android.text.SpannedString
import app.download.ImageModel
import app.post.NormalPostDataModel

data class CommentReplyModel(
        val id: String, val userId: String, val replyUserIds: List<String>, var content: SpannedString, var originContent: String,
        val replyCommentId: String, val replyRootCommentId: String, val rootCommentId: String, val data: NormalPostDataModel,
        val image: ImageModel
)
