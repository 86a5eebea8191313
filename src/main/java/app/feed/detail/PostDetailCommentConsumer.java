package app.feed.detail;

import app.comment.CommentModel;

import com.milerix.app.ui.feed.InputCommentActivity;
import com.milerix.app.ui.feed.PostDetailActivity;

import e3.c.a0.e;

import h3.o.c.i;

/**
 * Opens InputCommentActivity for the comment this callback receives, with the post detail screen
 * as the launching context.
 */
public final class PostDetailCommentConsumer implements e {
    public final PostDetailActivity activity;

    public PostDetailCommentConsumer(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        PostDetailActivity postDetailActivity = this.activity;
        CommentModel commentModel = (CommentModel) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(postDetailActivity, "this$0");
        i.d(commentModel, "it");
        InputCommentActivity.start(postDetailActivity, commentModel);
    }
}
