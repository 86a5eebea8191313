package app.solve.ui;

import app.events.SessionChanged;

import e3.c.a0.Predicate;

import h3.o.c.Intrinsics;

public final class SessionFilter implements Predicate {
    public SessionFilter(final TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }

    public final TimerMainFragment fragment;

    @Override
    public final boolean test(Object obj) {
        TimerMainFragment timerMainFragment = this.fragment;
        SessionChanged sessionChanged = (SessionChanged) obj;
        int DEFAULT_PAGE_INDEX = TimerMainFragment.DEFAULT_PAGE_INDEX;
        Intrinsics.e(timerMainFragment, "this$0");
        Intrinsics.e(sessionChanged, "it");
        // Keeps only changes whose session id matches this fragment's sessionId. The event's
        // session must be non-null, as getSid is called on it directly.
        return Intrinsics.a(sessionChanged.session.getSid(), timerMainFragment.sessionId);
    }
}
