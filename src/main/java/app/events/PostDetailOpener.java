/*
 * Opens PostDetailActivity for the received PostState's id when its comment count is 0, 1 or 2.
 * Any other count dispatches a toast asking the user to install the latest client, and no screen
 * is opened.
 */
package app.events;

import android.content.Context;

import app.cache.span.TagClickSpan;
import app.comment.PostState;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import com.milerix.app.ui.feed.PostDetailActivity;
import com.lastcube.app.R;

public final class PostDetailOpener implements io.reactivex.functions.Consumer {
    public final Context context;

    public PostDetailOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        PostState postState = (PostState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        String str = postState.id;
        int commentCount = postState.getCommentCount();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        // E.g. a count of 3 or -1 goes straight to the toast, while a count of 1 takes the time
        // check below.
        if (commentCount == 0 || commentCount == 1 || commentCount == 2) {
            // A tap within 500 ms of TagClickSpan.lastClickTime returns without opening anything
            // and without a toast; e.g. a last click 200 ms ago drops the tap.
            if (System.currentTimeMillis() - TagClickSpan.lastClickTime >= 500) {
                PostDetailActivity.Companion.start(context, str, true);
                return;
            }
            return;
        }
        ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getResString(R.string.please_install_latest_client)));
    }
}
