package app.dialog.list;

import android.content.DialogInterface;

import e3.c.n;

/**
 * Every dismissal reaches the emitter, whatever closed the dialog.
 */
public final class EmitterCancelListener implements DialogInterface.OnDismissListener {
  public final n emitter;

  public EmitterCancelListener(n nVar) {
    this.emitter = nVar;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // Complete the stream once the dialog goes away
    ((e3.c.b0.e.e.f.a) emitter).e();
  }
}
