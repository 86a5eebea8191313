/*
 * Maps a clicked position to the ItemHolder at that index of the day journal activity's list.
 * Unlike JournalItemMapper, it returns the holder itself rather than its state.
 */
package app.journal;

import app.mvi.list.ItemHolder;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.milerix.base.ui.BaseListActivity;
import io.reactivex.functions.Function;

public final class SingleJournalMapper implements Function {
    public final DayJournalActivity activity;

    public SingleJournalMapper(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final Object apply(Object o) {
        BaseListActivity baseListActivity = this.activity;
        Integer position = (Integer) o;
        // A position outside the list throws from get.
        return (ItemHolder) baseListActivity.getItems().get(position);
    }
}
