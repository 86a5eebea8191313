/*
 * Wires an edit item's two model slices to its views: the selected flag drives the checkbox, and
 * the algorithm string fills the content text.
 */
package app.algorithm.ui

import android.view.View
import app.mvi.BindingScope

class EditItemBinder(private val view: View) : (BindingScope<ItemEditAlgorithmModel>) -> Unit
{
    override fun invoke(scope: BindingScope<ItemEditAlgorithmModel>)
    {
        scope.bindSelected(SelectedSelector, CheckBoxBinder(view), null)
        scope.bindSelected(AlgorithmSelector, ContentTextBinder(view), null)
    }
}
