/*
 * A sort-order setting row. emptyEvents opens a choice dialog over four labels and maps each pick
 * to a mutation through IncrementMapper, and stringify shows the stored value as its label.
 */
package app.session.solvelist

import android.content.Context
import app.core.createChoiceDialog
import app.core.getResString
import app.dialog.rx.IntegerSettingItem
import app.mvi.Mutation
import com.lastcube.app.R
import io.reactivex.Observable

class SortOptionItem(value: Int) : IntegerSettingItem(getResString(R.string.sort_by), value, 0) {

    private val sortItems = listOf("New", "Old", "Best", "Worst")

    override fun emptyEvents(context: Context): Observable<Mutation> {
        return context.createChoiceDialog(R.string.sort_by, sortItems).map { IncrementMapper.INSTANCE.apply(it) as Mutation }
    }

    // Stored values start at 1, list positions at 0.
    override fun stringify(value: Int): String {
        // For example, a stored 3 reads index 2, "Best", and 4 is the largest value it can show.
        return sortItems[(value as Number).toInt() - 1]
    }

    /** The row's value as it stands. */
    fun state() = currentModel()

    companion object {
        const val DEFAULT_ORDER = 0
    }
}
