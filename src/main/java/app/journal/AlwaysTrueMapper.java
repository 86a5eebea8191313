package app.journal;

import app.events.Idle;

/**
 * Maps every Idle to true. Non-Idle input throws ClassCastException.
 */
public final class AlwaysTrueMapper implements io.reactivex.functions.Function {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();
    /** The same instance, under the name the day journal reads. */
    public static final AlwaysTrueMapper instance = INSTANCE;

    @Override
    public final Object apply(Object o) {
        Idle idle = (Idle) o;
        return Boolean.TRUE;
    }
}
