/*
 * Shows the competition tip as a modal dialog on the activity this runnable was built with, titled
 * with the tips string. The dialog has a "do not remind again" checkbox whose changes go to
 * SetEnabledAction, and a positive button with no custom text handled by DialogNoOpAction. Showing
 * a dialog touches views, so this has to run on the UI thread.
 */
package app.competition;

import com.afollestad.materialdialogs.MaterialDialog;

import com.milerix.app.ui.competition.CompetitionActivity;
import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionTipRunnable implements Runnable {
    public final CompetitionActivity activity;

    @Override
    public final void run() {
        CompetitionActivity competitionActivity = this.activity;
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(competitionActivity, "this$0");
        MaterialDialog materialDialog = new MaterialDialog(competitionActivity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        materialDialog.title(Integer.valueOf(R.string.tips), null);
        materialDialog.message(Integer.valueOf(R.string.competition_tip), null, null);
        // The checkbox starts unchecked (false), and every toggle is handed to SetEnabledAction.
        com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt.checkBoxPrompt(materialDialog, R.string.do_not_remind_again, null, false, SetEnabledAction.INSTANCE);
        materialDialog.positiveButton(null, (CharSequence) null, DialogNoOpAction.INSTANCE);
        materialDialog.show();
    }

    public CompetitionTipRunnable(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }
}
