package app.feed.detail;

import app.events.PostNotSupport;

import com.milerix.app.ui.feed.PostDetailActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.h;

import h3.o.c.i;

public final class ItemOwnerPredicate implements h {
    public final PostDetailActivity activity;

    public ItemOwnerPredicate(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        BaseListActivity postDetailActivity = this.activity;
        PostNotSupport postNotSupport = (PostNotSupport) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        i.e(postNotSupport, "it");
        // The event's postId is compared with the postId of this screen's request, so events about
        // other posts are filtered out.
        return i.a(((PostDetailRequest) postDetailActivity.getRequest()).postId, postNotSupport.postId);
    }
}
