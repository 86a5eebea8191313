/*
 * Gives the same result as InitialStateFunction, but apply takes its argument as a plain Object
 * without casting it to Placeholder, then returns e3.c.m.i over d0 wrappers of
 * EmptyAction.instance followed by ConfirmSingleton.instance.
 */
package app.solve.ui;

import app.events.ConfirmSingleton;
import app.events.EmptyAction;

import h3.o.c.Intrinsics;

public final class InitialStateFunctionAlt implements e3.c.a0.f {
    public static final InitialStateFunctionAlt instance = new InitialStateFunctionAlt();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        int i = SolvePresenter.INITIAL_INDEX;
        Intrinsics.e(obj, "it");
        return e3.c.m.i(new e3.c.b0.e.e.d0<>(EmptyAction.instance), new e3.c.b0.e.e.d0<>(ConfirmSingleton.instance));
    }
}
