package app.session.flow;

import android.content.DialogInterface;

/**
 * Used by the value dialog; onDismiss fires however it closes, after a choice or a cancel alike.
 */
public final class TimerCancelListener implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public TimerCancelListener(e3.c.n emitter) {
        this.emitter = emitter;
    }

    // Completes the emitter once the dialog goes away.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n emitter = this.emitter;
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
