package app.feed.detail;

import androidx.fragment.app.FragmentActivity;

import app.events.ShowReplyList;
import app.feed.postdetail.reply.ReplyListFragment;

import com.milerix.app.ui.feed.PostDetailActivity;

import d3.m.b.a;
import d3.m.b.n;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Shows the reply list for a comment as a fragment on top of the post detail screen.
 */
public final class PostFragmentShower implements e {
    public final PostDetailActivity activity;

    public PostFragmentShower(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        FragmentActivity postDetailActivity = this.activity;
        ShowReplyList showReplyList = (ShowReplyList) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        try {
            // The last argument is 1 here. ReplyFragmentOpener stores 2 under Data3 when it opens
            // a list from inside a reply list.
            ReplyListFragment instance = ReplyListFragment.getInstance(showReplyList.postId, showReplyList.userId, showReplyList.commentId, 1);
            n supportFragmentManager = postDetailActivity.getSupportFragmentManager();
            a transaction = new a(supportFragmentManager);
            transaction.h(0, instance, "test", 1);
            transaction.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
