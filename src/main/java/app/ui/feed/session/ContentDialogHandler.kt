/*
 * Handles a pick from a session item's menu: index 0 asks for confirmation and then sends a delete
 * request for the session, and index 1 opens a bottom sheet to rename it. Both read the session id
 * from the view model's current model at the moment of the click. Each adds its request's
 * subscription to the view holder's scope, which ties the subscription's lifetime to that scope.
 */
package app.ui.feed.session

import app.solve.item.ItemSessionModel
import app.solve.item.SessionViewModel
import android.text.InputType
import app.core.setDialogCancelable
import app.extension.loading
import app.box.solves.DeleteSessionRequest
import app.box.solves.RenameSessionRequest
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.lastcube.app.R
import lib.mvvm.adapter.ViewHolder

class ContentDialogHandler(
  private val contentDelegate: ContentAdapterDelegate,
  private val viewModel: SessionViewModel,
  private val viewHolder: ViewHolder
) : kotlin.Function3<MaterialDialog, Int, CharSequence, Unit> {

  override fun invoke(
    dialog: MaterialDialog,
    index: Int,
    text: CharSequence
  ) {

    // Any other index does nothing, and the dialog and text arguments are never read.
    when (index) {
      0 -> with(contentDelegate) {
        MaterialDialog(viewHolder.itemView.context, ModalDialog)
          .title(R.string.delete)
          .message(R.string.sure_to_delete_all_solves)
          .positiveButton(
            R.string.delete,
            click = {
              viewHolder.scope.add(
                DeleteSessionRequest((viewModel.currentModel() as ItemSessionModel).id)
                  .request()
                  .loading()
                  .subscribe()
              )
            }
          )
          .negativeButton(R.string.cancel)
          .show()
      }
      1 ->
        with(contentDelegate) {
          // With waitForPositiveButton, the rename request goes out only when OK is tapped, and
          // the field is prefilled with the current title. Unlike the delete, no loading indicator
          // is attached.
          MaterialDialog(viewHolder.itemView.context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(R.string.rename)
            .input(
              waitForPositiveButton = true,
              prefill = (viewModel.currentModel() as ItemSessionModel).title,
              inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
              callback = { _, cs ->
                viewHolder.scope.add(
                  RenameSessionRequest(
                    (viewModel.currentModel() as ItemSessionModel).id,
                    cs.toString()
                  )
                    .request()
                    .subscribe()
                )
              }
            )
            .positiveButton(R.string.ok)
            .negativeButton(R.string.cancel)
            .apply {
              show()
              setDialogCancelable(true)
            }
        }
    }
  }
}
