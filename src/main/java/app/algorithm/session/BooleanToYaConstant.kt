package app.algorithm.session

import app.mvi.Event
import app.mvi.Mutation

/** The Square-1 flip switch was toggled: the store turns its flip flag over. */
object FlipChanged : Event, Mutation

/**
 * Ignores the Boolean. Every toggle of the flip switch maps to the FlipChanged object.
 */
object BooleanToYaConstant : (Boolean) -> FlipChanged {
    override fun invoke(checked: Boolean): FlipChanged = FlipChanged
}
