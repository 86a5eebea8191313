package app.feed.postdetail.reply;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.comment.CommentModel;

import com.milerix.app.ui.feed.InputCommentActivity;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Opens the comment input for a comment tapped in the reply list.
 */
public final class ReplyCommentConsumer implements e {
    public final ReplyListFragment fragment;

    public ReplyCommentConsumer(ReplyListFragment replyListFragment) {
        this.fragment = replyListFragment;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        Fragment replyListFragment = this.fragment;
        CommentModel commentModel = (CommentModel) obj;
        int companion = ReplyListFragment.COMPANION;
        i.e(replyListFragment, "this$0");
        // requireContext throws while the fragment is detached, so this must only run while the
        // list is attached.
        Context requireContext = replyListFragment.requireContext();
        i.d(requireContext, "requireContext()");
        i.d(commentModel, "it");
        InputCommentActivity.start(requireContext, commentModel);
    }
}
