package app.timer.ui

import app.core.BaseEventSource
import app.mvi.Model

class TimerViewModel: BaseEventSource(){
    /**
     * Starts from an empty state that holds no timer data.
     */
    override val state: Model = TimerEmptyState()
}
