/*
 * Passes a ShowScrambleChanged event only when its show flag differs from showScrambleImage in the
 * view model's current TimerModel, dropping events that would leave the scramble image setting
 * unchanged.
 */
package app.solve.ui;

import app.events.ShowScrambleChanged;
import app.timer.ui.TimerModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingChangedFilter implements io.reactivex.functions.Predicate {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        ShowScrambleChanged showScrambleChanged = (ShowScrambleChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(showScrambleChanged, "it");
        // Example: current showScrambleImage false and event show true gives true, so that change
        // goes through.
        return showScrambleChanged.show != ((TimerModel) solvePresenter.currentModel()).showScrambleImage;
    }

    public SettingChangedFilter(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
