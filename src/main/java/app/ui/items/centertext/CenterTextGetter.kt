/*
 * Selector that reads the text to display from a CenterTextState.
 */
package app.ui.items.centertext

object CenterTextGetter : (CenterTextState) -> String {
    override fun invoke(state: CenterTextState): String = state.content
}
