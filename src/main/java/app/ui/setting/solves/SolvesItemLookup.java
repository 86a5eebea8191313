package app.ui.setting.solves;

import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity;
import com.milerix.base.ui.BaseListActivity;

import app.mvi.list.ItemHolder;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SolvesItemLookup implements Function {
   public final SolvesSettingActivity activity;

   public SolvesItemLookup(SolvesSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object apply(Object o) {
      BaseListActivity activity = this.activity;
      Integer position = (Integer) o;
      int defaultIndex = SolvesSettingActivity.defaultIndex;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(position, "it");
      // The position must index the activity's list as it stands when the click arrives, or the
      // lookup fails.
      return (ItemHolder) activity.getItems().get(position);
   }
}
