package app.journal;

import app.state.list.ItemHolder;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.milerix.base.ui.BaseListActivity;

/**
 * Returns the ItemHolder itself at the position, not its data.
 */
public final class SingleJournalMapper implements e3.c.a0.f {
    public final DayJournalActivity activity;

    public SingleJournalMapper(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final Object apply(Object o) {
        BaseListActivity baseListActivity = this.activity;
        Integer position = (Integer) o;
        return (ItemHolder) baseListActivity.getItems().get(position);
    }
}
