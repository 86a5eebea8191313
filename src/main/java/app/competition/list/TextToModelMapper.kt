/*
 * Wraps the entered text, converted to a String, in a SetStringValue event.
 */
package app.competition.list

import app.events.SetStringValue

internal object TextToModelMapper: (Any) -> Any {
    override operator fun invoke(source: Any): Any = SetStringValue((source as CharSequence).toString())
}
