/*
 * Tests each Placeholder by the presenter's trainingType alone: e returns whether the result of
 * h3.j.e.s over the values 1 and 100 contains it.
 */
package app.solve.ui;

import app.events.Placeholder;
import app.timer.ui.BaseTimerModel;

import h3.o.c.Intrinsics;

public final class StateRangeFilter implements e3.c.a0.h {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        Placeholder placeholder = (Placeholder) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(placeholder, "it");
        // The Placeholder's content plays no part; trainingType is read from the BaseTimerModel
        // that f() returns at the moment of each test.
        return h3.j.e.s(new Integer[]{1, 100}).contains(((BaseTimerModel) solvePresenter.f()).trainingType);
    }

    public StateRangeFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
