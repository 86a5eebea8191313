/*
 * Feeds the notes picked by NotesSelector into ChipsBinder, so the row's chips follow the model.
 */
package app.algorithm.ui

import android.view.View
import app.mvi.BindingScope

class TagsBinder(private val view: View) : (BindingScope<ItemNoteListModel>) -> Unit
{
    override fun invoke(scope: BindingScope<ItemNoteListModel>)
    {
        scope.bindSelected(NotesSelector, ChipsBinder(view), null)
    }
}
