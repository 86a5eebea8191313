package app.permission;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Reducer step that returns a new list with the second argument appended as one element;
 * ListTransformMapper collects transformed items with it.
 */
public final class ListPairCombiner implements BiFunction {
    public static final ListPairCombiner INSTANCE = new ListPairCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List items = (List) obj;
        return CollectionsKt.plus(items, obj2);
    }
}
