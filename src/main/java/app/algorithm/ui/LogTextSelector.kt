/*
 * Selector returning a session log model's text for binding.
 */
package app.algorithm.ui

object LogTextSelector : (ItemSessionLogModel) -> String
{
    override fun invoke(state: ItemSessionLogModel) = state.text
}
