/*
 * Takes an ItemList and returns its refreshing field, dropping the rest of the state, through a
 * shared INSTANCE that holds no state.
 */
package app.base.list;

import app.mvi.list.ItemList;

import com.milerix.base.ui.BaseListActivity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsMapper implements Function {
    public static final ItemsMapper INSTANCE = new ItemsMapper();

    @Override
    public final Object apply(Object obj) {
        ItemList itemList = (ItemList) obj;
        int defaultValue = BaseListActivity.DEFAULT_VALUE;
        // A null list fails here, before the field is read.
        Intrinsics.checkNotNullParameter(itemList, "it");
        return itemList.refreshing;
    }
}
