package app.ui.setting.common.handlers;

import android.content.DialogInterface;

import h3.o.c.Intrinsics;

/**
 * Same rule as EmitterDismissListener: every dismiss ends the stream, whether or not a color was
 * picked.
 */
public final class DismissEmitterListener implements DialogInterface.OnDismissListener {
   public final e3.c.n emitter;

   public DismissEmitterListener(e3.c.n emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      e3.c.n emitter = this.emitter;
      Intrinsics.e(emitter, "$emitter");
      ((e3.c.b0.e.e.f.a) emitter).e();
   }
}
