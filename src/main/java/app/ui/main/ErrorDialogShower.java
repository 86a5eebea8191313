package app.ui.main;

import app.cube.model.ErrorMessage;

import com.milerix.app.ui.main.MainActivity;
import com.lastcube.app.R;

/**
 * Shows the ErrorMessage text in a dialog titled with R.string.tips. Its confirm handler gets both
 * the dialog and the activity.
 */
public final class ErrorDialogShower implements e3.c.a0.e {
  public final MainActivity activity;

  public ErrorDialogShower(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void b(Object argument) {
    MainActivity activity = this.activity;
    ErrorMessage error = (ErrorMessage) argument;
    b.a.a.e dialog = new b.a.a.e(activity, b.a.a.a.a);
    b.a.a.e.l(dialog, R.string.tips, null, 2);
    b.a.a.e.f(dialog, null, error.message, null, 4);
    b.a.a.e.i(dialog, null, null, new TipsConfirmHandler(dialog, activity), 3);
    dialog.b_4 = false;
    dialog.a(false);
    dialog.show();
  }
}
