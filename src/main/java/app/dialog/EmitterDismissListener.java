package app.dialog;

import android.content.DialogInterface;

public final class EmitterDismissListener implements DialogInterface.OnDismissListener {
    public final e3.c.n $emitter;

    public EmitterDismissListener(e3.c.n emitter) {
        this.$emitter = emitter;
    }

    /**
     * Every dismissal calls e() on the emitter. The emitter must be an e3.c.b0.e.e.f.a, or the
     * cast throws.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n emitter = this.$emitter;
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
