package app.timer.ui;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimePredicate implements Predicate {

    public final TimerPresenter presenter;

    public ElapsedTimePredicate(TimerPresenter timerPresenter) {
        this.presenter = timerPresenter;
    }

    /**
     * Example: with a delay of 500, this passes from 450 ms after downTime, and only while
     * touchDown is still true.
     */
    @Override
    public final boolean test(Object obj) {
        TimerPresenter timerPresenter = this.presenter;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(timerPresenter, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // Passes once 90% of the delay has elapsed while the touch is still held.
        // 按下时长达到设定值的 90% 且仍处于按下状态
        return ((double) (System.currentTimeMillis() - timerPresenter.downTime)) >= ((double) timerPresenter.getDelayTime()) * 0.9d && timerPresenter.touchDown;
    }
}
