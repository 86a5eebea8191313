package app.timer.ui;

import com.milerix.app.ui.base.BaseActivity;

/**
 * Ignores every value it receives; the held activity is not read in this method.
 */
public final class BaseActivityConsumer implements io.reactivex.functions.Consumer {

    public final BaseActivity activity;

    public BaseActivityConsumer(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The event is received without any further action.
    }
}
