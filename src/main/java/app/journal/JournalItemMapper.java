/*
 * Maps a clicked list position to the current state of that item in the DataActivity's list, for
 * use as an RxJava map step.
 */
package app.journal;

import app.mvi.list.ItemHolder;
import com.milerix.app.ui.person.journal.DataActivity;
import com.milerix.base.ui.BaseListActivity;
import io.reactivex.functions.Function;

public final class JournalItemMapper implements Function {
    public final DataActivity activity;

    public JournalItemMapper(DataActivity dataActivity) {
        this.activity = dataActivity;
    }

    @Override
    public final Object apply(Object o) {
        BaseListActivity baseListActivity = this.activity;
        Integer position = (Integer) o;
        // The item is cast to ItemHolder, and a position outside the list throws from get.
        return ((ItemHolder) baseListActivity.getItems().get(position)).getCurrentState();
    }
}
