package app.solve.ui;

import app.events.GenerateScrambleChanged;
import app.timer.ui.BaseTimerModel;

import h3.o.c.Intrinsics;

/**
 * Passes a GenerateScrambleChanged only when its show flag differs from the model's current
 * showScrambleLayout, dropping events that repeat the present state.
 */
public final class StateChangedFilter implements e3.c.a0.h {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        GenerateScrambleChanged generateScrambleChanged = (GenerateScrambleChanged) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(generateScrambleChanged, "it");
        return generateScrambleChanged.show != ((BaseTimerModel) solvePresenter.f()).showScrambleLayout;
    }

    public StateChangedFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
