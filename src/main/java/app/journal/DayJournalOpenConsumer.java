/*
 * Opens the day journal for a tapped day by starting DayJournalActivity from the captured
 * DataActivity, passing the emitted DayState's date as the Data extra.
 */
package app.journal;

import app.journal.view.DayState;
import com.milerix.app.ui.person.journal.DataActivity;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class DayJournalOpenConsumer implements Consumer {
    public final DataActivity activity;

    public DayJournalOpenConsumer(DataActivity dataActivity) {
        this.activity = dataActivity;
    }

    @Override
    public final void accept(Object o) {
        DataActivity dataActivity = this.activity;
        DayState dayState = (DayState) o;
        int date = dayState.getDate();
        Class<DayJournalActivity> cls = DayJournalActivity.class;
        // The int date is boxed into an Integer so it can sit in the extras pair.
        AnkoInternals.internalStartActivity(dataActivity, cls, new Pair[]{new Pair<>("Data", Integer.valueOf(date))});
    }
}
