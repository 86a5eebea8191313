package app.feed.detail;

import app.events.SetPostUser;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CommentUserFilter implements Predicate<SetPostUser> {
    public final CommentPresenter presenter;

    @Override
    public final boolean test(SetPostUser event) {
        // Passes when the event user's id equals this presenter's postUserId; both null also counts as
        // equal.
        return Intrinsics.areEqual(presenter.postUserId, event.user.getId());
    }

    public CommentUserFilter(CommentPresenter presenter) {
        this.presenter = presenter;
    }
}
