/*
 * Adapts a CommentModel to the shared comment item, using its commentId as the item id.
 */
package app.feed.item.reply

import app.post.CommentModel

class CommentItem(postId: String, userId: String, comment: CommentModel) : app.comment.CommentItem(postId, userId, comment, comment.commentId)
