package app.activity.bind;

import app.cube.model.ShowLoadingAction;

import com.milerix.base.base.BaseActivity;

import io.reactivex.functions.Predicate;

/**
 * && binds tighter than ||, so focus and active state gate only show actions.
 */
public final class FocusedStatePredicate implements Predicate {
  public final BaseActivity activity;

  public FocusedStatePredicate(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final boolean test(Object obj) {
    ShowLoadingAction action = (ShowLoadingAction) obj;
    // Hiding always passes; showing only while the activity is focused and active
    return !action.show || activity.hasWindowFocus() && activity.active;
  }
}
