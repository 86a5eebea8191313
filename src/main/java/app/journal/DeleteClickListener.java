package app.journal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.lastcube.app.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final DayJournalActivity activity;

    public DeleteClickListener(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is deleted here. The activity only reaches DayJournalDeleteAction, which is
        // attached to the dialog's confirm button.
        DayJournalActivity dayJournalActivity = this.activity;
        // Ask for confirmation before deleting the selected solves.
        MaterialDialog dialog = new MaterialDialog(dayJournalActivity, ModalDialog.INSTANCE);
        dialog.title(Integer.valueOf(R.string.tips), null);
        dialog.message(Integer.valueOf(R.string.sure_to_delete_selected_solves), null, null);
        dialog.positiveButton(Integer.valueOf(R.string.delete), null, new DayJournalDeleteAction(dayJournalActivity));
        dialog.negativeButton(Integer.valueOf(R.string.cancel), null, null);
        dialog.show();
    }
}
