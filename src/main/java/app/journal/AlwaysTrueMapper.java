package app.journal;

import app.events.Idle;

/**
 * Maps every Idle to true. Non-Idle input throws ClassCastException.
 */
public final class AlwaysTrueMapper implements io.reactivex.functions.Function {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public final Object apply(Object o) {
        Idle idle = (Idle) o;
        return Boolean.TRUE;
    }
}
