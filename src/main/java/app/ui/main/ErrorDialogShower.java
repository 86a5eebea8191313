/*
 * Consumer that shows a MustUpgradeApp's message in a modal dialog titled with the tips string.
 * Its single positive button hands the dialog and the activity to DismissAndExitAction.
 */
package app.ui.main;

import app.cube.model.MustUpgradeApp;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import com.milerix.app.ui.main.MainActivity;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;

public final class ErrorDialogShower implements Consumer {
  public final MainActivity activity;

  public ErrorDialogShower(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object argument) {
    MainActivity activity = this.activity;
    MustUpgradeApp error = (MustUpgradeApp) argument;
    MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
    dialog.title(R.string.tips, null);
    dialog.message(null, error.getMessage(), null);
    dialog.positiveButton(null, null, new DismissAndExitAction(dialog, activity));
    // With outside touches and back-cancel both disabled, the positive button is the user's only
    // way to close the dialog.
    dialog.cancelOnTouchOutside(false);
    dialog.cancelable(false);
    dialog.show();
  }
}
