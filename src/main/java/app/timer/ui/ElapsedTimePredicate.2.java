package app.timer.ui;

import app.algorithm.sync.AccountManager;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimePredicate implements Predicate {
    public final TimerPresenter owner;

    public ElapsedTimePredicate(TimerPresenter timerPresenter) {
        this.owner = timerPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        TimerPresenter timerPresenter = this.owner;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(timerPresenter, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        // 按下时长达到设定值的 90% 且仍处于按下状态
        return ((double) (System.currentTimeMillis() - timerPresenter.downTime)) >= ((double) AccountManager.INSTANCE.getTimerSetting().timerStyle) * 0.9d && timerPresenter.touchDown;
    }
}
