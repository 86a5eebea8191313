/*
 * Reducer that returns a new list made of the accumulated list plus one more element, which is
 * wrapped with listOf; the original list is left unchanged.
 */
package app.permission;


import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FileInListReducer implements BiFunction {
    public static final FileInListReducer INSTANCE = new FileInListReducer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List files = (List) obj;
        return CollectionsKt.plus(files, CollectionsKt.listOf(obj2));
    }
}
