/*
 * Maps each Unit signal, such as a click, to the Dismiss2 event.
 */
package app.premium

import app.events.Dismiss2

internal object VoidEventMapper : (Unit) -> Dismiss2 {
    override fun invoke(value: Unit) = Dismiss2
}
