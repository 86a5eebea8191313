package app.activity.bind;

import app.cube.model.ShowLoadingAction;

import com.milerix.base.base.BaseActivity;

import e3.c.a0.e;

/**
 * Repeated actions do nothing extra, because both branches check isShowing.
 */
public final class ProgressDialogConsumer implements e {
  public final BaseActivity activity;

  public ProgressDialogConsumer(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void b(Object obj) {
    ShowLoadingAction action = (ShowLoadingAction) obj;
    // Showing needs loadingEnabled, but hiding works even when loading is disabled.
    if (activity.loadingEnabled && action.show && !activity.getLoadingDialog().isShowing()) {
      activity.getLoadingDialog().show();
    } else if (!action.show && activity.getLoadingDialog().isShowing()) {
      activity.getLoadingDialog().dismiss();
    }
  }
}
