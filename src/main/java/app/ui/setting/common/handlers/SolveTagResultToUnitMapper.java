package app.ui.setting.common.handlers;

import app.events.SaveEvent;

import com.milerix.app.ui.person.setting.common.SolveTagListActivity;

import core.items.UnitResult;

import h3.o.c.Intrinsics;

/**
 * Maps every save event to the shared unit result, since downstream only needs to know a save
 * arrived.
 */
public final class SolveTagResultToUnitMapper implements e3.c.a0.f {
   public static final SolveTagResultToUnitMapper INSTANCE = new SolveTagResultToUnitMapper();

   @Override
   public final Object apply(Object o) {
      SaveEvent event = (SaveEvent) o;
      int defaultIndex = SolveTagListActivity.defaultIndex;
      Intrinsics.e(event, "it");
      return UnitResult.INSTANCE;
   }
}
