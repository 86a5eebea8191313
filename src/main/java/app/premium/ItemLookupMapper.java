package app.premium;

import app.mvi.list.ItemHolder;
import app.mvi.Model;
import app.mvi.list.ItemList;

import app.list.base.BaseRequestAdapter;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the adapter data entry for the incoming Integer. It holds a CoinsActivity reference, so
 * it should not outlive that activity.
 */
public final class ItemLookupMapper implements Function {
    public final CoinsActivity activity;

    public ItemLookupMapper(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseListActivity baseListActivity = this.activity;
        Integer it = (Integer) obj;
        int unused = CoinsActivity.initialValue;
        Intrinsics.checkNotNullParameter(baseListActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter data is read at call time, so the lookup sees the list as it is when the
        // event arrives.
        return (ItemHolder<? extends Model>) ((ItemList) ((BaseRequestAdapter) baseListActivity.getViewModel$app_android_release().getAdapter()).getData()).getItems().get(it);
    }
}
