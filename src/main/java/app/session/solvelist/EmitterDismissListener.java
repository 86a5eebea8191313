package app.session.solvelist;

import android.content.DialogInterface;

import e3.c.ObservableEmitter;
import h3.o.c.Intrinsics;

/**
 * Runs on every dismissal of the dialog and hands it to the emitter given at construction.
 */
public final class EmitterDismissListener implements DialogInterface.OnDismissListener {
    public final ObservableEmitter emitter;

    public EmitterDismissListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ObservableEmitter observableEmitter = this.emitter;
        Intrinsics.e((Object)observableEmitter, (String)"$emitter");
        ((e3.c.b0.e.e.f.a)observableEmitter).e();
    }
}
