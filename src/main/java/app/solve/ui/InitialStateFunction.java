/*
 * Maps each Placeholder to the result of e3.c.m.i applied to two d0 objects, the first wrapping
 * EmptyAction.instance and the second ConfirmSingleton.instance, in that order. The Placeholder's
 * content is not read.
 */
package app.solve.ui;

import app.events.ConfirmSingleton;
import app.events.EmptyAction;
import app.events.Placeholder;

import h3.o.c.Intrinsics;

public final class InitialStateFunction implements e3.c.a0.f {
    /**
     * One shared instance serves every caller, since the class holds no state.
     */
    public static final InitialStateFunction instance = new InitialStateFunction();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        Placeholder placeholder = (Placeholder) obj;
        int i = SolvePresenter.INITIAL_INDEX;
        Intrinsics.e(placeholder, "it");
        return e3.c.m.i(new e3.c.b0.e.e.d0<>(EmptyAction.instance), new e3.c.b0.e.e.d0<>(ConfirmSingleton.instance));
    }
}
