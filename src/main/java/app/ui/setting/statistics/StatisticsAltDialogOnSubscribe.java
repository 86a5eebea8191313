package app.ui.setting.statistics;

import android.content.Context;

import app.dialog.rx.ItemState;

import com.milerix.app.ui.person.setting.statistics.StatisticsSettingActivity;

import h3.o.c.Intrinsics;

/**
 * Same dialog as StatisticsDialogOnSubscribe, but for the second line chart item with its own
 * handlers.
 */
public final class StatisticsAltDialogOnSubscribe implements e3.c.o {
   public final Context context;
   public final StatisticsSettingActivity.LineChartAo2Item host;

   public StatisticsAltDialogOnSubscribe(Context context, StatisticsSettingActivity.LineChartAo2Item host) {
      this.context = context;
      this.host = host;
   }

   @Override
   public final void a(e3.c.n emitter) {
      Context context = this.context;
      StatisticsSettingActivity.LineChartAo2Item host = this.host;
      Intrinsics.e(context, "$context");
      Intrinsics.e(host, "this$0");
      Intrinsics.e(emitter, "emitter");
      b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
      dialog.k(null, ((ItemState) host.getState()).text);
      CharSequence prefill;
      // Zero and negatives count as unset, so the field stays blank rather than showing 0 or -1.
      if (((Number) ((ItemState) host.getState()).value).intValue() <= 0) {
         prefill = "";
      } else {
         prefill = String.valueOf(((Number) ((ItemState) host.getState()).value).intValue());
      }

      // Entered text goes to CubeSizeInputHandlerSecond, so checking and emitting happen there.
      b.a.a.k.i.g(dialog, null, null, prefill, null, 2, null, false, false, new CubeSizeInputHandlerSecond(host, emitter), 235);
      b.a.a.e.g(dialog, null, null, IgnoreInputHandlerSecond.INSTANCE, 3);
      dialog.show();
   }
}
