package app.journal;

import com.milerix.app.ui.person.journal.MonthJournalActivity;

import java.util.Calendar;
import java.util.List;

/**
 * Binds a loaded month list to the activity using the calendar captured at construction.
 */
public final class MonthJournalConsumer implements e3.c.a0.e {
    public final MonthJournalActivity activity;
    public final Calendar calendar;

    public MonthJournalConsumer(MonthJournalActivity monthJournalActivity, Calendar calendar) {
        this.activity = monthJournalActivity;
        this.calendar = calendar;
    }

    @Override
    public final void b(Object o) {
        MonthJournalActivity monthJournalActivity = this.activity;
        Calendar calendar = this.calendar;
        List list = (List) o;
        monthJournalActivity.bindMonth(calendar, list);
    }
}
