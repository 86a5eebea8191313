package app.feed.detail;

import b.d.a.m;
import b.d.a.n;
import b.d.r;

import com.milerix.app.ui.feed.PostDetailActivity;
import com.milerix.base.ui.BaseListActivity;

import e3.c.a0.f;

import h3.o.c.i;

public final class PostItemMapper2 implements f {
    public final PostDetailActivity activity;

    public PostItemMapper2(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        BaseListActivity postDetailActivity = this.activity;
        Integer num = (Integer) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        i.e(num, "it");
        // Looks up the list model at the given position in the request's current state. A position
        // outside that list throws.
        return (m<? extends r>) ((n) ((PostDetailRequest) postDetailActivity.getRequest()).f()).b.get(num);
    }
}
