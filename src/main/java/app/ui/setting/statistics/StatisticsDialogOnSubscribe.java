package app.ui.setting.statistics;

import android.content.Context;

import app.dialog.rx.ItemState;

import com.milerix.app.ui.person.setting.statistics.StatisticsSettingActivity;

import h3.o.c.Intrinsics;

/**
 * Shows a number input titled with the item's text; a value of zero or less starts empty.
 */
public final class StatisticsDialogOnSubscribe implements e3.c.o {
   public final Context context;
   public final StatisticsSettingActivity.LineChartAo1Item host;

   public StatisticsDialogOnSubscribe(Context context, StatisticsSettingActivity.LineChartAo1Item host) {
      this.context = context;
      this.host = host;
   }

   @Override
   public final void a(e3.c.n emitter) {
      Context context = this.context;
      StatisticsSettingActivity.LineChartAo1Item host = this.host;
      Intrinsics.e(context, "$context");
      Intrinsics.e(host, "this$0");
      Intrinsics.e(emitter, "emitter");
      b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
      // The title is read from the item's state at subscription time, so it matches the row as
      // shown.
      dialog.k(null, ((ItemState) host.getState()).text);
      CharSequence prefill;
      // Zero and negatives count as unset, so the field stays blank rather than showing 0 or -1.
      if (((Number) ((ItemState) host.getState()).value).intValue() <= 0) {
         prefill = "";
      } else {
         prefill = String.valueOf(((Number) ((ItemState) host.getState()).value).intValue());
      }

      // Entered text goes to CubeSizeInputHandler along with the item, so checking and emitting
      // happen there.
      b.a.a.k.i.g(dialog, null, null, prefill, null, 2, null, false, false, new CubeSizeInputHandler(host, emitter), 235);
      // The second button only gets IgnoreInputHandler.
      b.a.a.e.g(dialog, null, null, IgnoreInputHandler.INSTANCE, 3);
      dialog.show();
   }
}
