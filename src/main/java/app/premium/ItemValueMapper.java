package app.premium;

import app.mvi.Model;
import app.mvi.list.ItemList;

import app.list.base.BaseRequestAdapter;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like ItemLookupMapper, but returns the result of calling f() on the entry for the incoming
 * Integer, not the entry itself.
 */
public final class ItemValueMapper implements Function {
    public final CoinsActivity activity;

    public ItemValueMapper(CoinsActivity coinsActivity) {
        this.activity = coinsActivity;
    }

    @Override
    public final Object apply(Object obj) {
        BaseListActivity baseListActivity = this.activity;
        Integer it = (Integer) obj;
        int unused = CoinsActivity.initialValue;
        Intrinsics.checkNotNullParameter(baseListActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter data is read when each event arrives, not captured at construction.
        return ((ItemList) ((BaseRequestAdapter) baseListActivity.getViewModel$app_android_release().getAdapter()).getData()).getItems().get(it).currentModel();
    }
}
