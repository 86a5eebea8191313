package app.solve.ui;

import app.events.ShowScrambleChanged;
import app.timer.ui.BaseTimerModel;

import h3.o.c.Intrinsics;

/**
 * Passes a ShowScrambleChanged only when its show flag differs from the model's showScrambleImage,
 * filtering out events that would change nothing.
 */
public final class SettingChangedFilter implements e3.c.a0.h {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.h
    public final boolean e(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        ShowScrambleChanged showScrambleChanged = (ShowScrambleChanged) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(showScrambleChanged, "it");
        return showScrambleChanged.show != ((BaseTimerModel) solvePresenter.f()).showScrambleImage;
    }

    public SettingChangedFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
