package app.notification.inbox

import android.view.View
import app.events.ShowReportMenuHandler
import app.image.startIfLoggedIn
import com.milerix.app.ui.feed.InputCommentActivity
import com.milerix.app.ui.feed.PostDetailActivity

/**
 * The taps on a mention row's parts, by [kind]: 0 the post preview opens the post, 1 the reply icon
 * answers the comment, 2 the more icon shows the comment's report (and, for one's own, delete) menu.
 * The row and its view come in either order.
 */
class NotificationClickAction(private val kind: Int, first: Any, second: Any) : (Any?) -> Unit {
    private val item = (if (first is NotificationViewModel) first else second) as NotificationViewModel
    private val view = (if (first is View) first else second) as View

    override fun invoke(it: Any?) {
        val context = view.context
        // The ids are read from the row's model at tap time.
        val model = item.model() as ItemNotificationModel
        when (kind) {
            0 -> PostDetailActivity.start(context, model.postId, true)
            1 -> {
                // As InputCommentActivity.start does for a comment: a top-level comment is its own root.
                val rootCommentId = if (model.rootCommentId.isEmpty()) model.id else model.rootCommentId
                InputCommentActivity.startWithArgs(context, model.originContent, model.postId, model.userId,
                    model.id, rootCommentId,
                    if (model.replyRootCommentId.isNotEmpty()) model.replyRootCommentId
                    else if (model.rootCommentId.isNotEmpty()) model.id
                    else "")
            }
            2 -> context.startIfLoggedIn(ShowReportMenuHandler(model.userId, context, model.postId, model.id))
        }
    }
}
