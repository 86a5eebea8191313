package app.session.flow;

import android.content.DialogInterface;

/**
 * onDismiss fires however the dialog closes, so this runs after confirm, cancel or back alike.
 */
public final class ImportCancelListener implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public ImportCancelListener(e3.c.n emitter) {
        this.emitter = emitter;
    }

    // Completes the emitter once the dialog goes away.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n emitter = this.emitter;
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
