package app.algorithm.setting;

import com.milerix.app.ui.person.setting.algorithm.AlgorithmSessionListActivity;
import common.list.model.ItemHolder;
import io.reactivex.functions.Function;

/**
 * Maps a list position to the id of the session item at that position in the activity's items.
 */
public final class SessionListItemIdMapper implements Function<Integer, String> {
    public final AlgorithmSessionListActivity activity;

    public SessionListItemIdMapper(AlgorithmSessionListActivity algorithmSessionListActivity) {
        this.activity = algorithmSessionListActivity;
    }

    @Override
    public final String apply(Integer num) {
        AlgorithmSessionListActivity algorithmSessionListActivity = this.activity;
        h3.o.c.i.e(algorithmSessionListActivity, "this$0");
        h3.o.c.i.e(num, "it");
        // The items are read live on each call, so the position must be valid in the list as it is
        // now.
        return ((ItemHolder) algorithmSessionListActivity.getItems().get(num)).getId();
    }
}
