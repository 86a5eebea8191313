/*
 * On each new ScrambleModel, moves the view model's current scramble into previousScramble and
 * makes the received one current.
 */
package app.solve.ui;

import app.sync.store.ScrambleModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateShiftConsumer implements io.reactivex.functions.Consumer {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        ScrambleModel scrambleModel = (ScrambleModel) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        // Order matters: copying current into previous before overwriting it keeps the old value,
        // whereas swapping the two assignments would leave both fields holding the new scramble.
        solvePresenter.previousScramble = solvePresenter.currentScramble;
        Intrinsics.checkNotNullExpressionValue(scrambleModel, "it");
        solvePresenter.currentScramble = scrambleModel;
    }

    public StateShiftConsumer(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
