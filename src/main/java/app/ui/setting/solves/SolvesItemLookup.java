package app.ui.setting.solves;

import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity;
import com.milerix.base.ui.BaseListActivity;

import app.mvi.list.ItemHolder;

import e3.c.a0.f;

import h3.o.c.Intrinsics;

public final class SolvesItemLookup implements f {
   public final SolvesSettingActivity activity;

   public SolvesItemLookup(SolvesSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object apply(Object o) {
      BaseListActivity activity = this.activity;
      Integer position = (Integer) o;
      int defaultIndex = SolvesSettingActivity.defaultIndex;
      Intrinsics.e(activity, "this$0");
      Intrinsics.e(position, "it");
      // The position must index the activity's list as it stands when the click arrives, or the
      // lookup fails.
      return (ItemHolder) activity.getItems().get(position);
   }
}
