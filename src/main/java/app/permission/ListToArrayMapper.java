package app.permission;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

/**
 * Wraps each item in a one-element list, so single values can be joined to other lists by
 * ListConcatReducer.
 */
public final class ListToArrayMapper implements Function {
    public static final ListToArrayMapper INSTANCE = new ListToArrayMapper();

    @Override
    public final Object apply(Object obj) {
        return CollectionsKt.listOf(obj);
    }
}
