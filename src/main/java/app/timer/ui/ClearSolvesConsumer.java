package app.timer.ui;

import app.events.CloseSettings;

public final class ClearSolvesConsumer implements e3.c.a0.e {

    public final BaseTimerFragment fragment;

    public ClearSolvesConsumer(BaseTimerFragment baseTimerFragment) {
        this.fragment = baseTimerFragment;
    }

    /**
     * Ignores the received value and passes CloseSettings.INSTANCE to the presenter's events.
     */
    @Override
    public final void b(Object obj) {
        BaseTimerFragment baseTimerFragment = this.fragment;
        ((TimerPresenter) baseTimerFragment.getViewModel()).events.c(CloseSettings.INSTANCE);
    }
}
