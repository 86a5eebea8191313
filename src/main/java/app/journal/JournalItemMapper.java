package app.journal;

import app.state.list.ItemHolder;
import com.milerix.app.ui.person.journal.DataActivity;
import com.milerix.base.ui.BaseListActivity;

/**
 * Maps a position to the data inside the ItemHolder at that index of the activity's items.
 */
public final class JournalItemMapper implements e3.c.a0.f {
    public final DataActivity activity;

    public JournalItemMapper(DataActivity dataActivity) {
        this.activity = dataActivity;
    }

    @Override
    public final Object apply(Object o) {
        BaseListActivity baseListActivity = this.activity;
        Integer position = (Integer) o;
        return ((ItemHolder) baseListActivity.getItems().get(position)).getData();
    }
}
