package app.solve.ui;

import app.events.ShowScrambleChanged;
import app.timer.ui.BaseTimerModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a ShowScrambleChanged only when its show flag differs from the model's showScrambleImage,
 * filtering out events that would change nothing.
 */
public final class SettingChangedFilter implements io.reactivex.functions.Predicate {
    public final SolvePresenter viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        ShowScrambleChanged showScrambleChanged = (ShowScrambleChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(showScrambleChanged, "it");
        return showScrambleChanged.show != ((BaseTimerModel) solvePresenter.f()).showScrambleImage;
    }

    public SettingChangedFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
