package app.journal;

import app.journal.view.DayState;
import com.milerix.app.ui.person.journal.DataActivity;
import com.milerix.app.ui.person.journal.DayJournalActivity;

/**
 * Opens the day journal for the clicked day.
 */
public final class DayJournalOpenConsumer implements io.reactivex.functions.Consumer {
    public final DataActivity activity;

    public DayJournalOpenConsumer(DataActivity dataActivity) {
        this.activity = dataActivity;
    }

    @Override
    public final void accept(Object o) {
        DataActivity dataActivity = this.activity;
        DayState dayState = (DayState) o;
        int date = dayState.date;
        Class<DayJournalActivity> cls = DayJournalActivity.class;
        // The day's int date is passed under "Data".
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(dataActivity, cls, new kotlin.Pair[]{new kotlin.Pair<>("Data", Integer.valueOf(date))});
    }
}
