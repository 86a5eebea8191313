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
        b.a.a.e dialog = new b.a.a.e(dayJournalActivity, b.a.a.a.a);
        b.a.a.e.i(dialog,
                b.f.b.a.a.i(R.string.tips, dialog, null, 2, R.string.sure_to_delete_selected_solves, dialog, null, null, 6,
                R.string.delete), null, new DeleteConfirmCallback(dayJournalActivity), 2);
        b.a.a.e.g(dialog, R.string.cancel, null, null, 6);
        dialog.show();
    }
}
