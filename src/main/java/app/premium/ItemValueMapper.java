package app.premium;

import app.list.base.BaseRequestAdapter;

import com.milerix.app.ui.person.other.CoinsActivity;
import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Function;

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
        h3.o.c.i.e(baseListActivity, "this$0");
        h3.o.c.i.e(it, "it");
        // The adapter data is read when each event arrives, not captured at construction.
        return ((b.d.a.n) ((BaseRequestAdapter) baseListActivity.getViewModel$app_android_release().getAdapter()).getData()).b.get(it).f();
    }
}
