/*
 * Reads the refreshing field out of an ItemList, the same mapping ItemsMapper does, through a
 * shared INSTANCE that holds no state.
 */
package app.base.list;

import app.mvi.list.ItemList;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemsMapper implements Function {
    public static final ListItemsMapper INSTANCE = new ListItemsMapper();

    @Override
    public final Object apply(Object obj) {
        ItemList itemList = (ItemList) obj;
        int defaultOffset = BaseListFragment.DEFAULT_OFFSET;
        // Null input fails here, before the field is read.
        Intrinsics.checkNotNullParameter(itemList, "it");
        return itemList.refreshing;
    }
}
