package app.solve.ui;

import app.events.Placeholder;
import app.timer.ui.TimerModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Placeholder and passes only while the model's trainingType is exactly 1 or 100; any
 * other type blocks the event.
 */
public final class StateRangeFilter implements io.reactivex.functions.Predicate {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        Placeholder placeholder = (Placeholder) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(placeholder, "it");
        return kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 100}).contains(((TimerModel) solvePresenter.currentModel()).trainingType);
    }

    public StateRangeFilter(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
