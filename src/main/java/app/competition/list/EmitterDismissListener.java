package app.competition.list;

import android.content.DialogInterface;

/**
 * Calls e() on the captured emitter on every dismissal, whichever button closed the dialog.
 */
public final class EmitterDismissListener implements DialogInterface.OnDismissListener {
    public final e3.c.n emitter;

    public EmitterDismissListener(e3.c.n emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        e3.c.n emitter = this.emitter;
        h3.o.c.i.e(emitter, "$emitter");
        ((e3.c.b0.e.e.f.a) emitter).e();
    }
}
