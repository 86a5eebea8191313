/*
 * View model that starts from TimerEmptyState, and whose reduce returns the model unchanged for
 * every mutation.
 */
package app.timer.ui

import app.core.BaseEventSource
import app.mvvm.Model
import app.mvi.Mutation

class TimerViewModel: BaseEventSource(){
    override fun initialModel(): Model = TimerEmptyState()

    override fun reduce(model: Model, mutation: Mutation): Model = model
}
