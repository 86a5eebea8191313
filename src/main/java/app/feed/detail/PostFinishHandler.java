package app.feed.detail;

import android.app.Activity;
import android.os.Handler;

import app.events.PostDeleted;

import com.milerix.app.ui.feed.PostDetailActivity;

import e3.c.a0.e;

import h3.o.c.i;

public final class PostFinishHandler implements e {
    public final PostDetailActivity activity;

    public PostFinishHandler(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Activity postDetailActivity = this.activity;
        PostDeleted postDeleted = (PostDeleted) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        // The toast is posted with a 250 ms delay before finish() is called, so it shows after the
        // detail screen has closed.
        new Handler().postDelayed(PostDeletedNotifier.INSTANCE, 250);
        postDetailActivity.finish();
    }
}
