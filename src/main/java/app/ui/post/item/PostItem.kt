/*
 * Wraps a PostModel as post state with both flags set false.
 */
package app.ui.post.item

import app.comment.PostState
import app.post.PostModel

class PostItem(post: PostModel): PostState(post, false, false)
