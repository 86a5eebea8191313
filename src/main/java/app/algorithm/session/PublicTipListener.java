package app.algorithm.session;

import android.widget.CompoundButton;

import app.cube.model.PreferenceProperty;
import app.events.Setting;
import com.milerix.app.ui.algorithm.create.PublishSessionActivity;
import com.lastcube.app.R;

/**
 * Shows the public-session tip only when the box becomes checked and the publicSessionTip
 * preference is true. Unchecking never shows it.
 */
public final class PublicTipListener implements CompoundButton.OnCheckedChangeListener {
    public final PublishSessionActivity activity;

    public PublicTipListener(PublishSessionActivity publishSessionActivity) {
        this.activity = publishSessionActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PublishSessionActivity activity = this.activity;
        int i = PublishSessionActivity.requestCode;
        if (z && ((Boolean) PreferenceProperty.getValue(Setting.publicSessionTip.preference, null, 1, null)).booleanValue()) {
            b.a.a.e dialog = new b.a.a.e(activity, b.a.a.a.a);
            b.a.a.e.l(dialog, Integer.valueOf(R.string.tips), null, 2);
            b.a.a.e.f(dialog, Integer.valueOf(R.string.public_session_tips), null, null, 6);
            // The do-not-remind option is handled by InverseToggleHandler.
            b.a.a.f.e(dialog, R.string.do_not_remind_again, null, false, InverseToggleHandler.instance, 6);
            b.a.a.e.i(dialog, null, null, DialogNoOp.instance, 3);
            dialog.show();
        }
    }
}
