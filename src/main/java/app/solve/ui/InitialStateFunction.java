package app.solve.ui;

import app.events.ConfirmSingleton;
import app.events.EmptyAction;
import app.events.Placeholder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each Placeholder to a source built from EmptyAction and ConfirmSingleton, in that order;
 * the Placeholder's content is not used.
 */
public final class InitialStateFunction implements io.reactivex.functions.Function {
    public static final InitialStateFunction instance = new InitialStateFunction();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Placeholder placeholder = (Placeholder) obj;
        int i = TimerViewModel.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(placeholder, "it");
        return io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(EmptyAction.instance), new io.reactivex.internal.operators.observable.ObservableJust<>(ConfirmSingleton.instance));
    }
}
