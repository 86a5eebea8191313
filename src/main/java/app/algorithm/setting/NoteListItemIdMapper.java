package app.algorithm.setting;

import com.milerix.app.ui.person.setting.algorithm.AlgorithmNoteListActivity;
import app.mvi.list.ItemHolder;
import io.reactivex.functions.Function;

/**
 * Maps a list position to the id of the item at that position in the activity's items.
 */
public final class NoteListItemIdMapper implements Function<Integer, String> {
    public final AlgorithmNoteListActivity activity;

    public NoteListItemIdMapper(AlgorithmNoteListActivity algorithmNoteListActivity) {
        this.activity = algorithmNoteListActivity;
    }

    @Override
    public final String apply(Integer num) {
        AlgorithmNoteListActivity algorithmNoteListActivity = this.activity;
        h3.o.c.i.e(algorithmNoteListActivity, "this$0");
        h3.o.c.i.e(num, "it");
        // The list is read through the activity on each call, so the position must be valid in its
        // current contents.
        return ((ItemHolder) algorithmNoteListActivity.getItems().get(num)).getId();
    }
}
