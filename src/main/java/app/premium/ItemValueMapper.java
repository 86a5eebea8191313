/*
 * Maps a list position to the view model of the item at that index in the coins activity's list,
 * differing from ItemLookupMapper only in calling getViewModel().
 */
package app.premium;

import app.list.base.BaseRequestAdapter;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.middleware.ui.BaseRequestListActivity;

import io.reactivex.functions.Function;

public final class ItemValueMapper implements Function {
    public final CoinsActivity activity;

    public ItemValueMapper(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseRequestListActivity<?> baseListActivity = this.activity;
        Integer it = (Integer) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The list is read on every call, so the result reflects the list contents at emission
        // time, not at construction.
        return baseListActivity.getItems().get(it).getViewModel();
    }
}
