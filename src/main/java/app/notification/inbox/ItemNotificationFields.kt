package app.notification.inbox

import android.text.SpannedString
import app.download.ImageModel
import app.post.NormalPostDataModel
import app.post.PostModel
import app.post.ReviewPostData
import java.util.Date

/**
 * The row model under the names that NotificationViewModel gives it: the comment's id, its
 * original text, like and reply counts and the ids of the thread it answers.
 */
fun ItemNotificationModel(
    liked: Int,
    reply: Int,
    isLike: Boolean,
    commentId: String,
    postId: String,
    postUserId: String,
    postContent: SpannedString,
    postType: Int,
    postImage: String,
    userId: String,
    originalContent: String,
    content: SpannedString,
    image: ImageModel,
    created: Date,
    topReplyCommentId: String,
    replyCommentId: String,
    replyUsers: List<String>,
) = ItemNotificationModel(
    commentId, postId, postUserId, postContent, postType, postImage, userId, originalContent, content,
    image, isLike, liked, reply, created, topReplyCommentId, replyCommentId, replyUsers
)

/** The review's pros, which the inbox rows show for a review post (the field itself is private). */
internal val ReviewPostData.pros: NormalPostDataModel get() = getPros()

/** The post's id, as the like rows name it. */
internal val PostModel.postId: String get() = id

/** The row model of a like, under the name and argument names that PostItemViewModel uses. */
typealias LikeNotificationModel = ItemNotificationLikeModel

fun LikeNotificationModel(userId: String, target: LikeTarget, time: Date, content: SpannedString, image: ImageModel) =
    ItemNotificationLikeModel(target, userId, time, content, image)

/** The comment's like count, as the row shows it. */
val ItemNotificationModel.liked: Int get() = likeCount
