package app.activity.bind;

import com.milerix.base.base.BaseActivity;

import e3.c.a0.e;

/**
 * Ignores the item; each emission triggers one back press.
 */
public final class BackPressConsumer implements e {
  public final BaseActivity activity;

  public BackPressConsumer(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void b(Object obj) {
    activity.onBackPressed();
  }
}
