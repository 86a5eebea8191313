package app.permission;

import io.reactivex.functions.Function;

/**
 * Function that ignores its input and returns the constructor's value; RequestPermissionMapper
 * uses it to re-emit the original item.
 */
public final class ConstantMapper implements Function {
    public final Object result;

    @Override
    public final Object apply(Object o) {
        return result;
    }

    public ConstantMapper(Object result) {
        this.result = result;
    }
}
