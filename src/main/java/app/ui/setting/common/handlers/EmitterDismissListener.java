package app.ui.setting.common.handlers;

import android.content.DialogInterface;

import h3.o.c.Intrinsics;

/**
 * Every dismiss ends the stream, including one that follows an emitted value.
 */
public final class EmitterDismissListener implements DialogInterface.OnDismissListener {
   public final e3.c.n emitter;

   public EmitterDismissListener(e3.c.n emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      e3.c.n emitter = this.emitter;
      Intrinsics.e(emitter, "$emitter");
      // completes the stream when the dialog goes away
      ((e3.c.b0.e.e.f.a) emitter).e();
   }
}
