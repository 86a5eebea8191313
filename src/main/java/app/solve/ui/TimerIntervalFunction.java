/*
 * For each GenerateScrambleChanged event, builds an Observable that first re-emits the event and
 * then, one second later on the Android main thread, emits what getScramble produces through
 * TickStateFunction.
 */
package app.solve.ui;

import app.events.GenerateScrambleChanged;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimerIntervalFunction implements io.reactivex.functions.Function {
    public final TimerViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerViewModel solvePresenter = this.viewModel;
        GenerateScrambleChanged generateScrambleChanged = (GenerateScrambleChanged) obj;
        Intrinsics.checkNotNullParameter(solvePresenter, "this$0");
        Intrinsics.checkNotNullParameter(generateScrambleChanged, "it");
        // concat subscribes to the timer only after the single-event source completes, so the
        // event always comes first; flatMap's Integer.MAX_VALUE sets no concurrency limit, though
        // the timer emits just once.
        return io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(generateScrambleChanged), io.reactivex.Observable.timer(1L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new TickStateFunction(solvePresenter), false, Integer.MAX_VALUE));
    }

    public TimerIntervalFunction(TimerViewModel solvePresenter) {
        this.viewModel = solvePresenter;
    }
}
