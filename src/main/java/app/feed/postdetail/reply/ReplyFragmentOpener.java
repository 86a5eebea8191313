package app.feed.postdetail.reply;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.events.ShowThreadListFragment;
import app.layout.DpValues;

import d3.m.b.a;
import d3.m.b.n;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Opens another reply list inside this one, through the child fragment manager, so the new
 * fragment belongs to this fragment.
 */
public final class ReplyFragmentOpener implements e {
    public final ReplyListFragment fragment;

    public ReplyFragmentOpener(ReplyListFragment replyListFragment) {
        this.fragment = replyListFragment;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Fragment replyListFragment = this.fragment;
        ShowThreadListFragment showThreadListFragment = (ShowThreadListFragment) obj;
        int companion = ReplyListFragment.COMPANION;
        i.e(replyListFragment, "this$0");
        String postId = showThreadListFragment.postId;
        String userId = showThreadListFragment.userId;
        String commentId = showThreadListFragment.commentId;
        i.e(postId, "postId");
        i.e(userId, "userId");
        i.e(commentId, "commentId");
        Fragment replyListFragment2 = new ReplyListFragment();
        Bundle bundle = new Bundle();
        h3.c instanceDelegate = DpValues.instanceDelegate;
        // The keys Data to Data3 must match the ones ReplyListFragment reads. Data3 is 2 here,
        // while PostFragmentShower passes 1.
        bundle.putString("Data", postId);
        bundle.putString("Data1", userId);
        bundle.putString("Data2", commentId);
        bundle.putInt("Data3", 2);
        replyListFragment2.setArguments(bundle);
        n childFragmentManager = replyListFragment.getChildFragmentManager();
        a transaction = new a(childFragmentManager);
        transaction.h(0, replyListFragment2, "reply", 1);
        transaction.d();
    }
}
