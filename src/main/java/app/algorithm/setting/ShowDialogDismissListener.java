package app.algorithm.setting;

import android.content.DialogInterface;

/**
 * Forwards every color-picker dismissal to the stored emitter, whether or not a color was chosen.
 */
public final class ShowDialogDismissListener implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public ShowDialogDismissListener(e3.c.n observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n observableEmitter = this.emitter;
        h3.o.c.i.e(observableEmitter, "$emitter");
        ((e3.c.b0.e.e.f.a) observableEmitter).e();
    }
}
