package app.solve.ui

import app.events.ResetScramble
import app.events.SessionAction
import app.mvi.Event
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * A session change makes a pending swap to the previous scramble meaningless: that scramble
 * belongs to the old session.
 */
class SessionActionConsumer(private val viewModel: TimerViewModel) : Consumer<SessionAction> {
    override fun accept(action: SessionAction) {
        viewModel.hasPendingScramble = false
    }
}

/** Passes only a session other than the one the timer shows. */
class SessionActionFilter(private val viewModel: TimerViewModel) : Predicate<SessionAction> {
    override fun test(action: SessionAction): Boolean =
        (action.session?.sid ?: "") != viewModel.currentModel().sessionId
}

/**
 * The session change goes to the presenter (statistics, reset timer), then the scrambles of the
 * old session are dropped and one is made for the new session.
 */
object SessionActionMapper : Function<SessionAction, ObservableSource<Event>> {
    override fun apply(action: SessionAction): ObservableSource<Event> =
        Observable.just<Event>(action, ResetScramble)
}

/** A refresh request (new scramble wanted, solves cleared, scramble shown again) makes a new scramble. */
object RefreshMapper : Function<Any, ObservableSource<Event>> {
    override fun apply(event: Any): ObservableSource<Event> = Observable.just<Event>(ResetScramble)
}
