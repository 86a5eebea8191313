/*
 * Passes a ShowQuickButtonsChanged event only when its show flag differs from showOperation in the
 * view model's current TimerModel, so events asking for the state already in effect are dropped.
 */
package app.solve.ui;

import app.events.ShowQuickButtonsChanged;
import app.timer.ui.TimerModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScrambleChangedFilter implements io.reactivex.functions.Predicate {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        ShowQuickButtonsChanged showQuickButtonsChanged = (ShowQuickButtonsChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(showQuickButtonsChanged, "it");
        // Example: show true while showOperation is already true gives false, and the event is
        // filtered out; show false would pass.
        return showQuickButtonsChanged.show != ((TimerModel) solvePresenter.currentModel()).showOperation;
    }

    public ScrambleChangedFilter(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
