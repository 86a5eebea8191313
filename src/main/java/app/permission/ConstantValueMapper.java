package app.permission;

import io.reactivex.functions.Function;

/**
 * Returns the stored value for every input, turning each item of a stream into the same constant.
 */
public final class ConstantValueMapper implements Function {
    public final Object value;

    @Override
    public final Object apply(Object o) {
        return value;
    }

    public ConstantValueMapper(Object value) {
        this.value = value;
    }
}
