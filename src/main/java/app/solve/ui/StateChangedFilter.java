/*
 * Lets a GenerateScrambleChanged event through only when its show flag differs from
 * showScrambleLayout in the view model's current TimerModel.
 */
package app.solve.ui;

import app.events.GenerateScrambleChanged;
import app.timer.ui.TimerModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateChangedFilter implements io.reactivex.functions.Predicate {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        GenerateScrambleChanged generateScrambleChanged = (GenerateScrambleChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(generateScrambleChanged, "it");
        // Example: show false with showScrambleLayout already false returns false, so an event
        // repeating the current state is dropped; the comparison is made anew against the model at
        // each event.
        return generateScrambleChanged.show != ((TimerModel) solvePresenter.currentModel()).showScrambleLayout;
    }

    public StateChangedFilter(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
