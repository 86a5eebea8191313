/*
 * Abstract chat-fragment base that supplies a new TimerViewModel as its view model.
 */
package app.timer.ui

import app.core.BaseEventSource
import app.mvi.Model

abstract class BaseTimerFragment2: BaseChatFragment<BaseEventSource, Model>()
{
    override val viewModel: BaseEventSource = TimerViewModel()
}
