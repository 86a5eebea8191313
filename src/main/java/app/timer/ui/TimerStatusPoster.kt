/*
 * Transforms an Observable by dropping its first item and running PositionSolveConsumer on each
 * item after it.
 */
package app.timer.ui

import io.reactivex.Observable

class TimerStatusPoster(private val viewModel: BaseTimerFragment<*>): Function1<Any?,Any?>{
    override fun invoke(p1: Any?): Any? {
        return (p1 as Observable<*>).skip(1)
                .doOnNext(PositionSolveConsumer(viewModel))
    }

}
