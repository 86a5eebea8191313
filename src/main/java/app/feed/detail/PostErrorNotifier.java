package app.feed.detail;

import app.core.ViewUtilsKt;
import app.events.PostSortChanged;
import app.events.RefreshPostDetailSort;

import com.milerix.app.ui.feed.PostDetailActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * On a sort change, sends a RefreshPostDetailSort that carries this screen's request and the new
 * sort.
 */
public final class PostErrorNotifier implements e {
    public final PostDetailActivity activity;

    public PostErrorNotifier(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        BaseListActivity postDetailActivity = this.activity;
        PostSortChanged postSortChanged = (PostSortChanged) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        // The reload is dispatched as an update rather than run here, so whatever handles
        // RefreshPostDetailSort does the refresh.
        ViewUtilsKt.dispatchUpdate(new RefreshPostDetailSort(postDetailActivity.getRequest(), postSortChanged.sort));
    }
}
