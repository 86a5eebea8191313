package app.timer.ui;

public final class ElapsedTimePredicate implements io.reactivex.functions.Predicate<Object> {

    public final TimerPresenter presenter;

    public ElapsedTimePredicate(TimerPresenter timerPresenter) {
        this.presenter = timerPresenter;
    }

    /**
     * Example: with a delay of 500, this passes from 450 ms after downTime, and only while
     * touchDown is still true.
     */
    @Override
    public final boolean test(Object obj) {
        TimerPresenter timerPresenter = this.presenter;
        // Passes once 90% of the delay has elapsed while the touch is still held.
        return System.currentTimeMillis() - timerPresenter.downTime >= timerPresenter.getDelayTime() * 0.9 && timerPresenter.touchDown;
    }
}
