package app.activity.bind;

import com.milerix.base.base.BaseActivity;

import e3.c.a0.h;

/**
 * Ignores the item and passes it only while activity.active is set.
 */
public final class ActivityFlagPredicate implements h {
  public final BaseActivity activity;

  public ActivityFlagPredicate(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final boolean e(Object obj) {
    return activity.active;
  }
}
