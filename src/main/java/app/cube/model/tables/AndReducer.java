/*
 * Reducer that combines two Boolean values with logical AND, so a reduce over a stream is true
 * only if every element is true.
 */
package app.cube.model.tables;

import io.reactivex.functions.BiFunction;

public final class AndReducer implements BiFunction {
    public static final AndReducer INSTANCE = new AndReducer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean first = (Boolean) obj;
        Boolean second = (Boolean) obj2;
        AppHolder appHolder = AppHolder.instance;
        return first && second;
    }
}
