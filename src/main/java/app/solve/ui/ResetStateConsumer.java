/*
 * On each Placeholder, resets the presenter's next, current and previous scrambles to fresh
 * ScrambleModel instances built from two empty strings.
 */
package app.solve.ui;

import app.events.Placeholder;
import app.sync.store.ScrambleModel;

import h3.o.c.Intrinsics;

public final class ResetStateConsumer implements e3.c.a0.e {
    public final SolvePresenter viewModel;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        SolvePresenter solvePresenter = this.viewModel;
        Placeholder placeholder = (Placeholder) obj;
        Intrinsics.e(solvePresenter, "this$0");
        // Each field gets its own new object rather than one shared instance, so after the reset
        // the three are never the same reference.
        solvePresenter.nextScramble = new ScrambleModel("", "");
        solvePresenter.currentScramble = new ScrambleModel("", "");
        solvePresenter.previousScramble = new ScrambleModel("", "");
    }

    public ResetStateConsumer(SolvePresenter solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
