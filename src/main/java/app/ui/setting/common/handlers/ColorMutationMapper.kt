/*
 * Wraps a picked color int in a SetIntValue mutation, which the tag reducer stores as the color.
 */
package app.ui.setting.common.handlers

import app.events.SetIntValue
import app.mvi.Mutation

object ColorMutationMapper : (Int) -> Mutation {
    override fun invoke(color: Int): Mutation {
        return SetIntValue(color)
    }
}
