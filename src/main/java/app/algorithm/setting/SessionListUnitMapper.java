package app.algorithm.setting;

import app.mvi.list.UnitResult;
import io.reactivex.functions.Function;

/**
 * Accepts an event of any type and always yields UnitResult.INSTANCE, discarding the event's
 * contents.
 */
public final class SessionListUnitMapper implements Function<Object, UnitResult> {
    public static final SessionListUnitMapper INSTANCE = new SessionListUnitMapper();

    public SessionListUnitMapper() {
    }

    @Override
    public final UnitResult apply(Object event) {
        h3.o.c.i.e(event, "it");
        return UnitResult.INSTANCE;
    }
}
