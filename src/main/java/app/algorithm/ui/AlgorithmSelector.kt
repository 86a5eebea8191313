/*
 * Selector that pulls the rendered algorithm text out of an edit-item model.
 */
package app.algorithm.ui

import android.text.SpannedString

object AlgorithmSelector : (ItemEditAlgorithmModel) -> SpannedString
{
    override fun invoke(state: ItemEditAlgorithmModel) = state.algorithm
}
