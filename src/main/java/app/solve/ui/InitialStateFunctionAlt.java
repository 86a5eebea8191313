package app.solve.ui;

import app.events.ConfirmSingleton;
import app.events.EmptyAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same result as InitialStateFunction, but it accepts input of any type because no cast is made.
 */
public final class InitialStateFunctionAlt implements io.reactivex.functions.Function {
    public static final InitialStateFunctionAlt instance = new InitialStateFunctionAlt();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = TimerViewModel.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(obj, "it");
        return io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(EmptyAction.instance), new io.reactivex.internal.operators.observable.ObservableJust<>(ConfirmSingleton.instance));
    }
}
