package app.ui.setting.common.handlers;

import com.milerix.app.ui.person.setting.common.CommonSettingActivity;
import com.milerix.app.ui.person.setting.common.SolveTagListActivity;

import app.mvi.list.ItemHolder;

import h3.Pair;
import h3.o.c.Intrinsics;

public final class CommonTagOpener implements e3.c.a0.e {
   public final CommonSettingActivity activity;

   public CommonTagOpener(CommonSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void b(Object o) {
      CommonSettingActivity activity = this.activity;
      ItemHolder item = (ItemHolder) o;
      int defaultIndex = CommonSettingActivity.defaultIndex;
      Intrinsics.e(activity, "this$0");
      // Only the tags row opens the tag list, and clicks on any other item are ignored here.
      if (item instanceof CommonSettingActivity.TagsItem) {
         l3.c.a.a.a.a(activity, SolveTagListActivity.class, new Pair[0]);
      }
   }
}
