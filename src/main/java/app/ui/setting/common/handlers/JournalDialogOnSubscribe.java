package app.ui.setting.common.handlers;

import android.content.Context;

import app.dialog.rx.ItemState;

import com.milerix.app.ui.person.setting.common.CommonSettingActivity;
import com.lastcube.app.R;

import core.StatefulItem;

import h3.o.c.Intrinsics;

/**
 * Shows an input dialog prefilled with the item's current value and emits the entered number.
 */
public final class JournalDialogOnSubscribe implements e3.c.o {
   public final Context context;
   public final CommonSettingActivity.TrainingMinutesItem item;

   public JournalDialogOnSubscribe(Context context, CommonSettingActivity.TrainingMinutesItem item) {
      this.context = context;
      this.item = item;
   }

   @Override
   public final void a(e3.c.n emitter) {
      Context context = this.context;
      StatefulItem item = this.item;
      Intrinsics.e(context, "$context");
      Intrinsics.e(item, "this$0");
      Intrinsics.e(emitter, "emitter");
      b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
      b.a.a.e.l(dialog, R.string.journal, null, 2);
      // The item's state value must be a Number and is cut to a whole number for the prefill, so
      // 30.7 shows as 30.
      b.a.a.k.i.g(dialog, null, null, String.valueOf(((Number) ((ItemState) item.getState()).value).intValue()), null, 2, null, false, false,
            new ParseIntEmitter(emitter), 235);
      // Dismissal ends the stream, so each subscription shows one dialog and then completes.
      dialog.setOnDismissListener(new EmitterDismissListener(emitter));
      dialog.show();
   }
}
