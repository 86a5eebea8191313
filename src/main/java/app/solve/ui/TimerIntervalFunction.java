package app.solve.ui;

import app.events.GenerateScrambleChanged;

import h3.o.c.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimerIntervalFunction implements e3.c.a0.f {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        GenerateScrambleChanged generateScrambleChanged = (GenerateScrambleChanged) obj;
        Intrinsics.e(solvePresenter, "this$0");
        Intrinsics.e(generateScrambleChanged, "it");
        // Combines the incoming event with a one-second based source mapped through
        // TickStateFunction; the event is the first argument.
        return e3.c.m.i(new e3.c.b0.e.e.d0<>(generateScrambleChanged), e3.c.m.X(1L, TimeUnit.SECONDS).v(new TickStateFunction(solvePresenter), false, Integer.MAX_VALUE));
    }

    public TimerIntervalFunction(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
