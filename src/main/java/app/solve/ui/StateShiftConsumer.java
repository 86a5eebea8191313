package app.solve.ui;

import app.sync.store.ScrambleModel;

import h3.o.c.Intrinsics;

public final class StateShiftConsumer implements e3.c.a0.e {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        ScrambleModel scrambleModel = (ScrambleModel) obj;
        Intrinsics.e(solvePresenter, "this$0");
        // Order matters: the old current scramble moves into previousScramble before
        // currentScramble is overwritten, otherwise it would be lost.
        solvePresenter.previousScramble = solvePresenter.currentScramble;
        Intrinsics.d(scrambleModel, "it");
        solvePresenter.currentScramble = scrambleModel;
    }

    public StateShiftConsumer(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
