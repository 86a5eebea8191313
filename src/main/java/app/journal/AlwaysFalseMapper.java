package app.journal;

import app.events.Action;

/**
 * Maps every Action to false. Non-Action input throws ClassCastException.
 */
public final class AlwaysFalseMapper implements io.reactivex.functions.Function {
    public static final AlwaysFalseMapper INSTANCE = new AlwaysFalseMapper();
    /** The same instance, under the name the day journal reads. */
    public static final AlwaysFalseMapper instance = INSTANCE;

    @Override
    public final Object apply(Object o) {
        Action action = (Action) o;
        return Boolean.FALSE;
    }
}
