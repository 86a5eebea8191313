package app.feed.post.review;

import app.events.AddAlgorithmEvent;

import com.milerix.app.ui.feed.post.PostReviewActivity;

public final class EmptyTextPredicate implements e3.c.a0.h {
    public static final EmptyTextPredicate INSTANCE = new EmptyTextPredicate();

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        AddAlgorithmEvent addAlgorithmEvent = (AddAlgorithmEvent) obj;
        int i = PostReviewActivity.requestCode;
        // Passes only events with an empty case id. Unlike the fragment predicate, dataType is not
        // checked here.
        return addAlgorithmEvent.caseId.length() == 0;
    }
}
