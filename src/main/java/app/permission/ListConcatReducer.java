package app.permission;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Reducer that joins two lists into a new list, the first list's elements followed by the
 * second's, so a reduce flattens a stream of lists.
 */
public final class ListConcatReducer implements BiFunction {
    public static final ListConcatReducer INSTANCE = new ListConcatReducer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List first = (List) obj;
        List second = (List) obj2;
        return CollectionsKt.plus(first, second);
    }
}
