package app.timer.ui;

import app.solve.ui.SolveFragment;

public final class IsActivityPredicate implements io.reactivex.functions.Predicate {

    public final BaseTimerFragment fragment;

    public IsActivityPredicate(BaseTimerFragment baseTimerFragment) {
        this.fragment = baseTimerFragment;
    }

    /**
     * Passes only when the fragment is a SolveFragment. The event itself is not examined.
     */
    @Override
    public final boolean test(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        return baseTimerFragment instanceof SolveFragment;
    }
}
