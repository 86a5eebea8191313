/*
 * Hands each loaded list to the month journal activity's bindMonth together with the Calendar
 * captured at construction, so every emission is bound with that same Calendar instance.
 */
package app.journal;

import com.milerix.app.ui.person.journal.MonthJournalActivity;

import java.util.Calendar;
import java.util.List;

public final class MonthJournalConsumer implements io.reactivex.functions.Consumer {
    public final MonthJournalActivity activity;
    public final Calendar calendar;

    public MonthJournalConsumer(MonthJournalActivity monthJournalActivity, Calendar calendar) {
        this.activity = monthJournalActivity;
        this.calendar = calendar;
    }

    @Override
    public final void accept(Object o) {
        MonthJournalActivity monthJournalActivity = this.activity;
        Calendar calendar = this.calendar;
        List list = (List) o;
        // The list arrives untyped and is passed on without any check of its elements.
        monthJournalActivity.bindMonth(calendar, list);
    }
}
