package app.feed.detail;

import app.comment.CommentItem;
import app.comment.CommentModel;

import b.d.e1;

import com.milerix.app.ui.feed.PostDetailActivity;

import e3.c.a0.f;

import h3.o.c.i;

/**
 * A shared, stateless mapper from a comment item to its CommentModel. The cast fails if the item
 * holds another type.
 */
public final class ResultValueMapper implements f {
    public static final ResultValueMapper INSTANCE = new ResultValueMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        e1 commentItem = (CommentItem) obj;
        PostDetailActivity.Companion companion = PostDetailActivity.Companion;
        i.e(commentItem, "it");
        return (CommentModel) commentItem.f();
    }
}
