package app.ui.setting.common.handlers;

import com.milerix.app.ui.person.setting.common.CommonSettingActivity;
import com.milerix.base.ui.BaseListActivity;

import app.mvi.list.ItemHolder;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ListItemMapper implements Function {
   public final CommonSettingActivity activity;

   public ListItemMapper(CommonSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object apply(Object o) {
      BaseListActivity activity = this.activity;
      Integer position = (Integer) o;
      int defaultIndex = CommonSettingActivity.defaultIndex;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(position, "it");
      // The position must index the activity's list as it stands when the click arrives, or the
      // lookup fails.
      return (ItemHolder) activity.getItems().get(position);
   }
}
