/*
 * Ignores the Long tick it receives and returns whatever the view model's getScramble gives, so a
 * timer emission is turned into that result inside TimerIntervalFunction's flatMap.
 */
package app.solve.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TickStateFunction implements io.reactivex.functions.Function {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        return solvePresenter.getScramble();
    }

    public TickStateFunction(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
