package app.permission;

import app.shared.util.ext.CollectionUtils;

import io.reactivex.functions.Function;

public final class ListToArrayMapper implements Function {
    public static final ListToArrayMapper INSTANCE = new ListToArrayMapper();

    @Override
    public final Object apply(Object obj) {
        return CollectionUtils.listOf(obj);
    }
}
