/*
 * Opens post detail from a clicked like notification, choosing the route by what was liked. A
 * PostLike starts the detail activity through its companion helper with the liked id. A ReplyLike
 * starts the same activity directly, with the post id, the reply id and false as extras. Any other
 * target does nothing.
 */
package app.feed.rx;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.notification.inbox.ItemNotificationLikeModel;
import app.notification.inbox.LikeTarget;
import com.milerix.app.ui.feed.PostDetailActivity;

public final class PostOpenConsumer implements io.reactivex.functions.Consumer {
    public final NotificationLikeDelegate delegate;

    public PostOpenConsumer(NotificationLikeDelegate notificationLikeDelegate) {
        this.delegate = notificationLikeDelegate;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = this.delegate;
        ItemNotificationLikeModel likeNotificationModel = (ItemNotificationLikeModel) o;
        LikeTarget likeTarget = likeNotificationModel.id;
        if (likeTarget instanceof LikeTarget.PostLike) {
            PostDetailActivity.Companion.start(fragment.requireContext(), likeNotificationModel.id.id, true);
        } else if (likeTarget instanceof LikeTarget.ReplyLike) {
            Context context = fragment.requireContext();
            LikeTarget replyTarget = likeNotificationModel.id;
            String postId = ((LikeTarget.ReplyLike) replyTarget).postId;
            // For a reply, the target's own id is the liked comment's id, sent as Data1 beside the
            // parent post id.
            String commentId = replyTarget.id;
            if (context != null) {
                Class<PostDetailActivity> cls = PostDetailActivity.class;
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, cls, new kotlin.Pair[]{new kotlin.Pair<>("Data", postId), new kotlin.Pair<>("Data1", commentId), new kotlin.Pair<>("Data2", Boolean.FALSE)});
            }
        }
    }
}
