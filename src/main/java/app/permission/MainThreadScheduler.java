/*
 * Transformer that subscribes to the upstream on the io scheduler and delivers items on the
 * Android main thread, so the work runs off the UI thread and the results arrive on it.
 */
package app.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MainThreadScheduler implements ObservableTransformer {
    public static final MainThreadScheduler INSTANCE = new MainThreadScheduler();

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
