package app.solve.ui;

import app.events.ShowQuickButtonsChanged;
import app.timer.ui.BaseTimerModel;

import h3.o.c.Intrinsics;

/**
 * Passes a ShowQuickButtonsChanged only when its show flag differs from the model's current
 * showOperation, so events that would change nothing are dropped.
 */
public final class ScrambleChangedFilter implements e3.c.a0.h {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        ShowQuickButtonsChanged showQuickButtonsChanged = (ShowQuickButtonsChanged) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(showQuickButtonsChanged, "it");
        return showQuickButtonsChanged.show != ((BaseTimerModel) solvePresenter.f()).showOperation;
    }

    public ScrambleChangedFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
