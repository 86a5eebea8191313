package app.algorithm.sync;

import com.milerix.app.box.AlgorithmSession;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses between the captured sources and the incoming session based on the timer state.
 */
public final class SessionFetchMapper implements Function {
    public final Observable fetch;
    public final Observable algorithms;

    public SessionFetchMapper(Observable fetch, Observable algorithms) {
        this.fetch = fetch;
        this.algorithms = algorithms;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Observable fetch = this.fetch;
        Observable algorithms = this.algorithms;
        AlgorithmSession it = (AlgorithmSession) obj;
        Intrinsics.checkNotNullParameter(fetch, "$fetch");
        Intrinsics.checkNotNullParameter(algorithms, "$algorithms");
        Intrinsics.checkNotNullParameter(it, "it");
        TimerHostFragment timerHostFragment = TimerHostFragment.INSTANCE;
        // The active timer is checked each time apply runs, not when the mapper is built.
        if (TimerHostFragment.activeTimer != null) {
            return Observable.merge(fetch, algorithms).buffer(2);
        }
        // With no active timer the session is re-emitted unchanged and both captured sources go
        // unused.
        ObservableJust just = new ObservableJust<>(it);
        Intrinsics.checkNotNullExpressionValue(just, "just(this)");
        return just;
    }
}
