/*
 * Wraps an incoming Observable so that only items passing HasPenaltyPredicate for the fragment go
 * through.
 */
package app.timer.ui

import io.reactivex.Observable

/**
 * 功能:是否显示打乱
 */
class ScrambleVisibilityFilter(private val viewModel: BaseTimerFragment<*>): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as Observable<*>).filter(HasPenaltyPredicate(viewModel))
    }

}
