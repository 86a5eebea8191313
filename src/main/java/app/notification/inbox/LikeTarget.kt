/*
 * Identifies what was liked: a post, or a reply together with the id of its post.
 */
package app.notification.inbox

sealed class LikeTarget(@JvmField val id: String) {
    class PostLike(id: String, type: Int) : LikeTarget(id)
    class ReplyLike(id: String, @JvmField val postId: String) : LikeTarget(id)
}
