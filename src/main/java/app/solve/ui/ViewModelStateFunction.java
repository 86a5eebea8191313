/*
 * Maps each Unit signal to the presenter's getScramble2 result; the Unit carries no data and only
 * triggers one call per emission.
 */
package app.solve.ui;

import h3.Unit;

import h3.o.c.Intrinsics;

public final class ViewModelStateFunction implements e3.c.a0.f {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(unit, "it");
        return solvePresenter.getScramble2();
    }

    public ViewModelStateFunction(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
