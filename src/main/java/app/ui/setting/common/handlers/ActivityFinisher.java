package app.ui.setting.common.handlers;

import android.app.Activity;

import com.milerix.app.ui.person.setting.common.CreateSolveTagActivity;

import h3.o.c.Intrinsics;

public final class ActivityFinisher implements e3.c.a0.e {
   public final CreateSolveTagActivity activity;

   public ActivityFinisher(CreateSolveTagActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void b(Object o) {
      Activity activity = this.activity;
      int defaultIndex = CreateSolveTagActivity.defaultIndex;
      Intrinsics.e(activity, "this$0");
      // Any value that reaches this consumer closes the tag editor, and the value itself is
      // ignored.
      activity.finish();
   }
}
