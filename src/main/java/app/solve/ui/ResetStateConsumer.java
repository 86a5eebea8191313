package app.solve.ui;

import app.events.Placeholder;
import app.sync.store.ScrambleModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * On each Placeholder, replaces next, current and previous scrambles with separate empty
 * ScrambleModels, so no earlier scramble survives the reset.
 */
public final class ResetStateConsumer implements io.reactivex.functions.Consumer {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        Placeholder placeholder = (Placeholder) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        solvePresenter.nextScramble = new ScrambleModel("", "");
        solvePresenter.currentScramble = new ScrambleModel("", "");
        solvePresenter.previousScramble = new ScrambleModel("", "");
    }

    public ResetStateConsumer(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
