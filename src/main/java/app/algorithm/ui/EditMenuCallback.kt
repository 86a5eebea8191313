/*
 * Handles the choice made in an item's two-entry menu. Index 0 opens CreateAlgorithmActivity with
 * the current item's fields packed as extras. Any other index opens the delete dialog anchored on
 * the item view. The extras are read from the view model at click time, so they reflect its latest
 * state.
 */
package app.algorithm.ui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity
import org.jetbrains.anko.internals.AnkoInternals

class EditMenuCallback(private val dialog: MaterialDialog,
                       private val viewModel: EditAlgorithmViewModel,
                       private val actions: EditAlgorithmItemDelegate,
                       private val anchorView: View) : (MaterialDialog, Int, CharSequence) -> Unit
{
    override fun invoke(d: MaterialDialog, index: Int, text: CharSequence)
    {
        // The index follows the list order built by ItemClickAction: 0 is edit, and anything else
        // is treated as delete.
        when(index)
        {
            // The extras use positional keys Data to Data9, and the receiving activity must read
            // the same keys and types, so change them only together with it. The four literal
            // booleans are fixed flags for this edit entry point.
            0 -> AnkoInternals.internalStartActivity(dialog.context,
                                                     CreateAlgorithmActivity::class.java,
                                                     arrayOf("Data" to
                                                                     (viewModel.currentModel() as ItemEditAlgorithmModel).caseSerialization,
                                                             "Data1" to (viewModel.currentModel() as ItemEditAlgorithmModel).caseId,
                                                             "Data2" to (viewModel.currentModel() as ItemEditAlgorithmModel).puzzle,
                                                             "Data3" to false,
                                                             "Data4" to true,
                                                             "Data5" to true,
                                                             "Data6" to true,
                                                             "Data7" to false,
                                                             "Data8" to (viewModel.currentModel() as ItemEditAlgorithmModel).id,
                                                             "Data9" to (viewModel.currentModel() as ItemEditAlgorithmModel).serialization))
            else -> actions.showDeleteDialog(anchorView, viewModel)
        }
    }
}
