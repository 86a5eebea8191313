package app.ui.setting.solves;

import com.milerix.app.ui.person.setting.common.SolveTagListActivity;
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity;

import app.mvi.list.ItemHolder;

import e3.c.a0.e;

import h3.Pair;
import h3.o.c.Intrinsics;

public final class SolvesTagOpener implements e {
   public final SolvesSettingActivity activity;

   public SolvesTagOpener(SolvesSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void b(Object o) {
      SolvesSettingActivity activity = this.activity;
      ItemHolder item = (ItemHolder) o;
      int defaultIndex = SolvesSettingActivity.defaultIndex;
      Intrinsics.e(activity, "this$0");
      // Only the tags row opens the tag list, and clicks on any other item are ignored here.
      if (item instanceof SolvesSettingActivity.TagsSettingItem) {
         l3.c.a.a.a.a(activity, SolveTagListActivity.class, new Pair[0]);
      }
   }
}
