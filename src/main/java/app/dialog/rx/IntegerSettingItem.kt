package app.dialog.rx

import android.content.Context
import app.mvi.Mutation
import io.reactivex.Observable

/**
 * The id is always empty.
 */
open class IntegerSettingItem(content: String, value: Int, viewType: Int) : BaseItemModel<Int>("", content, value, viewType)
{
    /** The row's data as it stands: id, title, value and view type. */
    fun itemHolder(): ItemHolder<Int> = currentModel()

    /** A tap opens the row's dialog. */
    override fun emptyEvents(context: Context): Observable<Mutation> = createDialog(context)

    /** The dialog that changes the value; what it emits changes the row. Rows without one do nothing. */
    open fun createDialog(context: Context): Observable<Mutation> = Observable.empty()

    override fun stringify(value: Int): String = displayText(value)

    /** The value as the row shows it. */
    open fun displayText(value: Int): String = formatValue(value)

    /** The value as the row shows it, under the name the statistics rows give it. */
    open fun formatValue(v: Int): String = v.toString()
}
