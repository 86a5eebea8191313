package app.timer.ui

import app.mvvm.StateHolder

abstract class BaseTimerFragment2: BaseChatFragment()
{
    /**
     * Each fragment instance builds its own TimerViewModel when constructed.
     */
    override val viewModel: StateHolder = TimerViewModel()
}
