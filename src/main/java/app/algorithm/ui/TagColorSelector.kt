/*
 * Resolves a tag's display colour, using the current theme's primary text colour when the tag has
 * none.
 */
package app.algorithm.ui

import app.theme.model.ThemeManager

object TagColorSelector : (ItemTagModel) -> Int
{
    override fun invoke(state: ItemTagModel) = state.color
                                               ?: ThemeManager.instance.getTheme().primaryTextColor
}
