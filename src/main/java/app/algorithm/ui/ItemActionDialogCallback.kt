/*
 * Acts on a choice from a tag's action list. Index 0 opens a themed color picker and sends a
 * modify request with the picked color. Index 1 asks for confirmation before sending a delete
 * request. Any other index does nothing. The subscriptions go into AccountManager.disposables, so
 * they outlive the dialog.
 */
package app.algorithm.ui

import android.content.Context
import app.algorithm.sync.AccountManager
import app.algorithm.request.DeleteAlgorithmTagRequest
import app.data.api.request.ModifyAlgorithmTagRequest
import app.algorithm.ui.ItemTagModel as TagItemModel
import app.extension.showColorPickerWithTheme
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.lastcube.app.R

class ItemActionDialogCallback(private val delegate: MoreItemDelegate, private val context: Context, private val model: TagItemModel) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        when (index) {
            0 -> context.showColorPickerWithTheme { newColor ->
                AccountManager.disposables.add(ModifyAlgorithmTagRequest(model.id, newColor).request().subscribe())
            }
            1 -> {
                MaterialDialog(context, ModalDialog).show {
                    title(R.string.delete)
                    message(R.string.sure_to_delete)
                    positiveButton {
                        // Runs only on the positive button; the negative button just closes the
                        // dialog.
                        AccountManager.disposables.add(DeleteAlgorithmTagRequest(model.id).request().subscribe())
                    }
                    negativeButton()
                }
            }
        }
    }
}
