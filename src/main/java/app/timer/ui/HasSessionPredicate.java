package app.timer.ui;

public final class HasSessionPredicate implements io.reactivex.functions.Predicate {

    public final BaseTimerFragment fragment;

    public HasSessionPredicate(BaseTimerFragment baseTimerFragment) {
        this.fragment = baseTimerFragment;
    }

    /**
     * Passes whenever the current model shows the scramble layout, whatever the input is.
     */
    @Override
    public final boolean test(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        return ((TimerModel) ((TimerPresenter) baseTimerFragment.getViewModel()).currentModel()).showScrambleLayout;
    }
}
