package app.box.sync;

import e3.c.a0.Function;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * Ignores the Unit it receives and always yields the action given at construction, so the chain
 * carries on with it.
 */
public final class ReturnAction implements Function {
    public final e3.c.m action;

    public ReturnAction(final e3.c.m action) {
        this.action = action;
    }

    @Override
    public final Object apply(final Object o) {
        e3.c.m action = this.action;
        Unit unit = (Unit) o;
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(unit, "it");
        return action;
    }
}
