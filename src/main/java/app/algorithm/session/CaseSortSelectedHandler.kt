package app.algorithm.session

import app.algorithm.group.item.ItemCaseAlgorithmModel
import app.mvi.list.Refresh
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.algorithm.create.CreateCaseActivity

/**
 * Moves the algorithm row of [item] to the position picked in the sort dialog (the dialog lists
 * the positions 1-based, [index] is 0-based) and shows the rows again; the other rows keep their
 * order.
 */
class CaseSortSelectedHandler(
    private val activity: CreateCaseActivity,
    private val item: ItemCaseAlgorithmModel
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        val rows = activity.algorithmItems.toMutableList()
        val from = rows.indexOfFirst { (it.data as ItemCaseAlgorithmModel).id == item.id }
        if (from < 0) return
        val row = rows.removeAt(from)
        rows.add(minOf(index, rows.size), row)
        activity.algorithmItems = rows
        activity.listController.adapter.requestSubject.onNext(Refresh)
    }
}
