package app.dialog;

import android.content.DialogInterface;
import io.reactivex.ObservableEmitter;

public final class EmitterDismissListener implements DialogInterface.OnDismissListener {
    public final ObservableEmitter $emitter;

    public EmitterDismissListener(ObservableEmitter emitter) {
        this.$emitter = emitter;
    }

    /**
     * Every dismissal calls e() on the emitter. The emitter must be an ObservableEmitter, or the
     * cast throws.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        ObservableEmitter emitter = this.$emitter;
        ((ObservableEmitter) emitter).onComplete();
    }
}
