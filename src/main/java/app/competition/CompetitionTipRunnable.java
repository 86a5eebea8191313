package app.competition;

import b.a.a.MaterialDialog;

import com.milerix.app.ui.competition.CompetitionActivity;
import com.lastcube.app.R;

import h3.o.c.Intrinsics;

/**
 * Shows the competition tip dialog. It is built from the tips, competition_tip and
 * do_not_remind_again resources, with SetEnabledAction and DialogNoOpAction as callbacks.
 */
public final class CompetitionTipRunnable implements Runnable {
    public final CompetitionActivity activity;

    @Override
    public final void run() {
        CompetitionActivity competitionActivity = this.activity;
        int i = CompetitionActivity.DEFAULT_VALUE;
        Intrinsics.e(competitionActivity, "this$0");
        MaterialDialog materialDialog = new MaterialDialog(competitionActivity, b.a.a.a.a);
        MaterialDialog.l(materialDialog, Integer.valueOf(R.string.tips), null, 2);
        MaterialDialog.f(materialDialog, Integer.valueOf(R.string.competition_tip), null, null, 6);
        b.a.a.f.e(materialDialog, Integer.valueOf(R.string.do_not_remind_again), null, false, SetEnabledAction.INSTANCE, 6);
        MaterialDialog.i(materialDialog, null, (CharSequence) null, DialogNoOpAction.INSTANCE, 3);
        // A new dialog is built on every run, so posting this twice shows two dialogs.
        materialDialog.show();
    }

    public CompetitionTipRunnable(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }
}
