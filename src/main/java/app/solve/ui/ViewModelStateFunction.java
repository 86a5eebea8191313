package app.solve.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Unit it receives and returns the presenter's getScramble2, evaluated anew for every
 * item.
 */
public final class ViewModelStateFunction implements io.reactivex.functions.Function {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        return solvePresenter.getScramble();
    }

    public ViewModelStateFunction(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
