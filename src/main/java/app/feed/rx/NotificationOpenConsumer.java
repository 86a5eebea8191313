/*
 * Opens the screen for a clicked inbox entry, given the entry's model and the hosting notification
 * fragment. A PostState opens the post detail activity when its comment count is 0, 1 or 2, and
 * otherwise shows a toast asking for the latest client. An ItemNotificationModel instead adds a
 * ReplyListFragment as a child of the host fragment, passing the post, user and comment ids as
 * arguments. Any other model is ignored.
 */
package app.feed.rx;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.cache.span.TagClickSpan;
import app.comment.PostState;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import app.feed.postdetail.reply.ReplyListFragment;
import app.notification.inbox.ItemNotificationModel;
import app.mvi.Model;
import com.milerix.app.ui.feed.PostDetailActivity;
import com.lastcube.app.R;

public final class NotificationOpenConsumer implements io.reactivex.functions.Consumer {
    public final NotificationDelegate delegate;

    public NotificationOpenConsumer(NotificationDelegate notificationDelegate) {
        this.delegate = notificationDelegate;
    }

    @Override
    public final void accept(Object o) {
        int supported;
        Model model = (Model) o;
        // The delegate is used as a Fragment, for its context and its child fragment manager.
        Fragment fragment = this.delegate;
        if (model instanceof PostState) {
            Context context = fragment.requireContext();
            PostState postState = (PostState) model;
            String postId = postState.id;
            int commentCount = postState.getCommentCount();
            int clickAllowed = 0;
            // Only counts 0, 1 and 2 mark the post as supported; a count of 3, for example, falls
            // through to the failure toast below.
            if (commentCount != 0 && commentCount != 1 && commentCount != 2) {
                supported = 0;
            } else {
                supported = 1;
            }
            if (supported != 0) {
                // Ignore clicks that follow the last one too closely.
                if (System.currentTimeMillis() - TagClickSpan.lastClickTime >= 500L) {
                    clickAllowed = 1;
                }
                // A click within 500 ms of TagClickSpan.lastClickTime returns without opening
                // anything; this consumer only reads that time and does not update it.
                if (clickAllowed == 0) {
                    return;
                }
                PostDetailActivity.Companion.start(context, postId, true);
                return;
            }
            ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getResString(R.string.please_install_latest_client)));
        } else if (model instanceof ItemNotificationModel) {
            ItemNotificationModel itemNotificationModel = (ItemNotificationModel) model;
            String postId = itemNotificationModel.postId;
            String userId = itemNotificationModel.userId;
            String commentId;
            // A non-empty rootCommentId is sent as the comment id; when it is empty, the entry's
            // own id is sent instead.
            if (itemNotificationModel.rootCommentId.length() > 0) {
                commentId = itemNotificationModel.rootCommentId;
            } else {
                commentId = itemNotificationModel.id;
            }
            Fragment replyListFragment = new ReplyListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Data", postId);
            bundle.putString("Data1", userId);
            bundle.putString("Data2", commentId);
            bundle.putInt("Data3", 1);
            replyListFragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // The fragment is added with no container view, under the tag "test"; commit schedules
            // the transaction, so the fragment is not yet attached when accept returns.
            transaction.add(replyListFragment, "test");
            transaction.commit();
        }
    }
}
