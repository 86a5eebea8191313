package app.journal;

import app.journal.view.DayState;
import com.milerix.app.ui.person.journal.DataActivity;
import com.milerix.app.ui.person.journal.DayJournalActivity;

/**
 * Opens the day journal for the clicked day.
 */
public final class DayJournalOpenConsumer implements e3.c.a0.e {
    public final DataActivity activity;

    public DayJournalOpenConsumer(DataActivity dataActivity) {
        this.activity = dataActivity;
    }

    @Override
    public final void b(Object o) {
        DataActivity dataActivity = this.activity;
        DayState dayState = (DayState) o;
        int date = dayState.date;
        Class<DayJournalActivity> cls = DayJournalActivity.class;
        // The day's int date is passed under "Data".
        l3.c.a.a.a.a(dataActivity, cls, new h3.e[]{new h3.e<>("Data", Integer.valueOf(date))});
    }
}
