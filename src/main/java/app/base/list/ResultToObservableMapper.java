/*
 * Turns each Mutation into an Observable: an IgnoredMutation becomes an empty source, and any
 * other mutation becomes a source that emits it once.
 */
package app.base.list;

import app.mvi.Mutation;
import app.mvi.list.IgnoredMutation;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class ResultToObservableMapper implements Function {
    public static final ResultToObservableMapper INSTANCE = new ResultToObservableMapper();

    @Override
    public final Object apply(Object obj) {
        Mutation mutation = (Mutation) obj;
        int initialIndex = BaseRecyclerViewModel.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(mutation, "it");
        // Ignored mutations emit nothing.
        if (mutation instanceof IgnoredMutation) {
            // The empty Observable completes without emitting, so the ignored mutation drops out
            // of the stream.
            return ObservableEmpty.INSTANCE;
        }
        // Any other mutation is wrapped unchanged and emitted exactly once before the source
        // completes.
        ObservableJust just = new ObservableJust<>(mutation);
        Intrinsics.checkNotNullExpressionValue(just, "just(this)");
        return just;
    }
}
