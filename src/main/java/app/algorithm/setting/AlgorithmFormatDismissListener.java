package app.algorithm.setting;

import android.content.DialogInterface;

/**
 * Forwards every dismissal of the format dialog to the emitter given at construction, pick or not.
 */
public final class AlgorithmFormatDismissListener implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public AlgorithmFormatDismissListener(e3.c.n observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n observableEmitter = this.emitter;
        h3.o.c.i.e(observableEmitter, "$emitter");
        ((e3.c.b0.e.e.f.a) observableEmitter).e();
    }
}
