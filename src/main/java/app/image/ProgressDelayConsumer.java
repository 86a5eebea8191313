package app.image;

import android.os.Handler;

import app.core.ViewUtilsKt;
import app.cube.model.ShowLoadingAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressDelayConsumer implements Consumer<Disposable> {
    public final int delay;

    public ProgressDelayConsumer(int i) {
        this.delay = i;
    }

    @Override
    public final void accept(Disposable disposable) {
        int i = delay;
        // Zero shows loading at once; any other value waits that many ms, e.g. 300 shows it after
        // 300 ms.
        // A stream disposed by then (as most are once they end) shows none.
        if (i == 0) {
            ViewUtilsKt.dispatchUpdate(new ShowLoadingAction(true));
            return;
        }
        new Handler().postDelayed(() -> { if (!disposable.isDisposed()) ShowProgressRunnable.INSTANCE.run(); }, (long) i);
    }
}
