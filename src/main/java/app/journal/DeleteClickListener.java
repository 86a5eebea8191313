package app.journal;

import android.view.View;

import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.lastcube.app.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final DayJournalActivity activity;

    public DeleteClickListener(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is deleted here. The activity only reaches DeleteConfirmCallback, which is
        // attached to the dialog's confirm button.
        DayJournalActivity dayJournalActivity = this.activity;
        // Ask for confirmation before deleting the selected solves.
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(dayJournalActivity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        dialog.title(R.string.tips, null);
        dialog.message(R.string.sure_to_delete_selected_solves, null, null);
        dialog.positiveButton(R.string.delete, null, new DeleteConfirmCallback(dayJournalActivity));
        dialog.negativeButton(R.string.cancel, null, null);
        dialog.show();
    }
}
