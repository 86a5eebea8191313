package app.activity.bind;

import app.cube.model.ShowLoadingAction;

import com.milerix.base.base.BaseActivity;

import e3.c.a0.h;

/**
 * && binds tighter than ||, so focus and active state gate only show actions.
 */
public final class FocusedStatePredicate implements h {
  public final BaseActivity activity;

  public FocusedStatePredicate(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final boolean e(Object obj) {
    ShowLoadingAction action = (ShowLoadingAction) obj;
    // Hiding always passes; showing only while the activity is focused and active
    return !action.show || activity.hasWindowFocus() && activity.active;
  }
}
