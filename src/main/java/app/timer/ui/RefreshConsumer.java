package app.timer.ui;

public final class RefreshConsumer implements e3.c.a0.e {

    public final BaseTimerFragment fragment;

    public RefreshConsumer(BaseTimerFragment baseTimerFragment) {
        this.fragment = baseTimerFragment;
    }

    /**
     * Ignores the received value and asks the presenter to try stopping the timer.
     */
    @Override
    public final void b(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        ((TimerPresenter) baseTimerFragment.getViewModel()).tryStopTimer();
    }
}
