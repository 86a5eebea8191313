package app.solve.ui;

import app.events.SetScramble;
import app.sync.store.ScrambleModel;

import h3.o.c.Intrinsics;

/**
 * Receives the text entered in the custom-scramble dialog and sends it to the view model as a new
 * scramble.
 */
public final class ScrambleSubmitConsumer implements e3.c.a0.e {
    public final SolveFragment fragment;

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        SolveFragment solveFragment = this.fragment;
        String str = (String) obj;
        int i = SolveFragment.INITIAL_INDEX;
        Intrinsics.e(solveFragment, "this$0");
        e3.c.r action = solveFragment.getViewModel().action;
        Intrinsics.d(str, "it");
        // The second ScrambleModel field is always empty here.
        action.c(new SetScramble(new ScrambleModel(str, "")));
    }

    public ScrambleSubmitConsumer(SolveFragment solveFragment) {
        this.fragment = solveFragment;
    }
}
