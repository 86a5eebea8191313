/*
 * Shows a tip dialog when the public checkbox on the publish screen is switched on, as long as the
 * public-session tip setting still reads true. The dialog carries a title, the public-session tip
 * text, a do-not-remind-again checkbox whose changes go to a separate toggle handler, and a
 * positive button.
 */
package app.algorithm.session;

import android.widget.CompoundButton;

import app.cube.model.PreferenceProperty;
import app.events.Setting;
import com.milerix.app.ui.algorithm.create.PublishSessionActivity;
import com.lastcube.app.R;

public final class PublicTipListener implements CompoundButton.OnCheckedChangeListener {
    public final PublishSessionActivity activity;

    public PublicTipListener(PublishSessionActivity publishSessionActivity) {
        this.activity = publishSessionActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PublishSessionActivity activity = this.activity;
        int i = PublishSessionActivity.requestCode;
        // Switching the box off never shows anything; the setting is read fresh on every change.
        if (z && ((Boolean) Setting.publicSessionTip.preference.getValue(null)).booleanValue()) {
            com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
            dialog.title(Integer.valueOf(R.string.tips), null);
            dialog.message(Integer.valueOf(R.string.public_session_tips), null, null);
            // The do-not-remind prompt starts unchecked.
            com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt.checkBoxPrompt(dialog, R.string.do_not_remind_again, null, false, InverseToggleHandler.INSTANCE);
            dialog.positiveButton(null, null, DialogNoOp.INSTANCE);
            dialog.show();
        }
    }
}
