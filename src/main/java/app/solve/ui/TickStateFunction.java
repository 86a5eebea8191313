package app.solve.ui;

import h3.o.c.Intrinsics;

/**
 * Ignores the tick value and returns the presenter's getScramble2 on every tick.
 */
public final class TickStateFunction implements e3.c.a0.f {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        Long l = (Long) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(l, "it");
        return solvePresenter.getScramble2();
    }

    public TickStateFunction(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
