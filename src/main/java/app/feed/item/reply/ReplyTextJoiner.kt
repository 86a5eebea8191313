/*
 * Joins a comment's reply texts into one string, separated by ", ", after passing each text
 * through ReplyContentSelector.
 */
package app.feed.item.reply

import app.comment.CommentModel

object ReplyTextJoiner : (CommentModel) -> String {
    override fun invoke(comment: CommentModel): String {
        return comment.replies.map { c -> c.content.toString() }.joinToString(transform = ReplyContentSelector)
    }
}
