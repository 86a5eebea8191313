/*
 * Wraps a typed name in SetContent, which CreateTagStore reduces into the tag name.
 */
package app.algorithm.setting

import app.events.SetContent
import app.mvi.Mutation

object ToNameMutation : Function1<String, Mutation> {
    override fun invoke(name: String): Mutation {
        return SetContent(name)
    }
}
