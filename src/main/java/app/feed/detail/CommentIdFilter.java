package app.feed.detail;

import app.events.CommentDeleted;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CommentIdFilter implements Predicate<CommentDeleted> {
    public final CommentPresenter presenter;

    @Override
    public final boolean test(CommentDeleted event) {
        // Keeps only deletions from this presenter's post, compared by post id; two null ids
        // match.
        return Intrinsics.areEqual(event.postId, presenter.postId);
    }

    public CommentIdFilter(CommentPresenter presenter) {
        this.presenter = presenter;
    }
}
