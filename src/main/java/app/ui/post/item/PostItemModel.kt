/*
 * Seeds a comment reducer with a PostItem built from the given post.
 */
package app.ui.post.item

import app.comment.CommentReducer
import app.post.PostModel

class PostItemModel(post: PostModel): CommentReducer<PostItem>(PostItem(post))
