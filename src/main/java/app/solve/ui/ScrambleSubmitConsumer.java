/*
 * Receives the string entered in the custom scramble dialog and pushes a SetScramble action onto
 * the solve fragment's view model action observer, wrapping the string in a ScrambleModel whose
 * second field is empty.
 */
package app.solve.ui;

import app.events.SetScramble;
import app.sync.store.ScrambleModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScrambleSubmitConsumer implements io.reactivex.functions.Consumer {
    public final SolveFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SolveFragment solveFragment = this.fragment;
        String str = (String) obj;
        int i = SolveFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(solveFragment, "this$0");
        // The action observer is looked up on every call, so it is whatever the fragment's view
        // model returns at that moment.
        io.reactivex.Observer action = solveFragment.getViewModel().getAction();
        Intrinsics.checkNotNullExpressionValue(str, "it");
        action.onNext(new SetScramble(new ScrambleModel(str, "")));
    }

    public ScrambleSubmitConsumer(SolveFragment solveFragment) {
        this.fragment = solveFragment;
    }
}
