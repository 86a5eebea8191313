/*
 * Maps a list position to the item stored at that index in the coins activity's list, so a stream
 * of indices becomes a stream of items.
 */
package app.premium;

import app.list.base.BaseRequestAdapter;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.middleware.ui.BaseRequestListActivity;

import io.reactivex.functions.Function;

public final class ItemLookupMapper implements Function {
    public final CoinsActivity activity;

    public ItemLookupMapper(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseRequestListActivity<?> baseListActivity = this.activity;
        Integer it = (Integer) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Integer is unboxed to an index here, which is safe because null was rejected just
        // above; the list is read at emission time.
        return baseListActivity.getItems().get(it);
    }
}
