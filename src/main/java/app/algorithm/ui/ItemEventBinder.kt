/*
 * Hands bindEvent the item view, a long-click stream source filtered through the view model, and
 * the tap action that opens the delete dialog or the edit menu.
 */
package app.algorithm.ui

import android.view.View
import app.binding.bindEvent
import app.mvi.EventBuilder

class ItemEventBinder(private val view: View,
                      private val viewModel: EditAlgorithmViewModel,
                      private val actions: EditAlgorithmItemDelegate)
    : (EventBuilder) -> Unit
{
    override fun invoke(builder: EventBuilder)
    {
        builder.bindEvent(LongClickAction(viewModel), view,
                          ItemClickAction(viewModel, actions, view))
    }
}
