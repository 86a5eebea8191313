package app.permission;

import io.reactivex.functions.Function;

/**
 * Mapper that replaces each item with the fixed result given at construction and ignores the input
 * entirely.
 */
public final class ConstantResultMapper implements Function {
    public final Object result;

    @Override
    public final Object apply(Object o) {
        return result;
    }

    public ConstantResultMapper(Object result) {
        this.result = result;
    }
}
