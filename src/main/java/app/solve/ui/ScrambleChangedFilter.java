package app.solve.ui;

import app.events.ShowQuickButtonsChanged;
import app.timer.ui.BaseTimerModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a ShowQuickButtonsChanged only when its show flag differs from the model's current
 * showOperation, so events that would change nothing are dropped.
 */
public final class ScrambleChangedFilter implements io.reactivex.functions.Predicate {
    public final SolvePresenter viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        ShowQuickButtonsChanged showQuickButtonsChanged = (ShowQuickButtonsChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(showQuickButtonsChanged, "it");
        return showQuickButtonsChanged.show != ((BaseTimerModel) solvePresenter.f()).showOperation;
    }

    public ScrambleChangedFilter(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
