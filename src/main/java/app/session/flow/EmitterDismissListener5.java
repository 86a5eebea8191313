package app.session.flow;

import android.content.DialogInterface;

/**
 * On dismiss, calls e() on the emitter. The emitter must be an f.a, or the cast throws.
 */
public final class EmitterDismissListener5 implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public EmitterDismissListener5(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        e3.c.n emitter = this.emitter;
        h3.o.c.Intrinsics.e(emitter, "$emitter");
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
