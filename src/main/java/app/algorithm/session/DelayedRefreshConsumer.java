/*
 * A shared, stateless consumer that schedules PublishSuccessRunnable to run 250 ms after any
 * emission.
 */
package app.algorithm.session;

import android.os.Handler;

import com.milerix.app.ui.algorithm.create.EditSessionActivity;

public final class DelayedRefreshConsumer implements io.reactivex.functions.Consumer {
    public static final DelayedRefreshConsumer INSTANCE = new DelayedRefreshConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = EditSessionActivity.REQUEST_CODE;
        // new Handler() binds to the calling thread's Looper, so accept must run on a thread that
        // has one.
        new Handler().postDelayed(PublishSuccessRunnable.INSTANCE, 250);
    }
}
