/*
 * Selector returning whether an edit-algorithm row is currently selected.
 */
package app.algorithm.ui

object SelectedSelector : (ItemEditAlgorithmModel) -> Boolean
{
    override fun invoke(state: ItemEditAlgorithmModel) = state.selected
}
