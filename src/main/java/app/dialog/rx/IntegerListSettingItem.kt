/*
 * Integer preference row that starts from the preference's current value. A tap opens a choice
 * dialog over the values from getRange, each labelled by stringify. The chosen result is mapped
 * through IntegerRangeMapper, handed to IntegerItemConsumer as a side effect, and then turned into
 * the emitted mutation by IntegerIdentityMapper.
 */
package app.dialog.rx

import android.content.Context
import androidx.annotation.StringRes
import app.events.Setting
import core.createChoiceDialog
import core.getResString
import core.ui.currentValue
import io.reactivex.Observable
import reactor.Mutation

abstract class IntegerListSettingItem(@StringRes val titleRes: Int, val preferences: Setting<Int>) : IntegerSettingItem(titleRes.getResString(), preferences.currentValue(), VIEW_TYPE) {
    override fun emptyEvents(context: Context): Observable<Mutation> {
        val range = getRange()
        return context.createChoiceDialog(titleRes, range.map { stringify(it) })
                .map(IntegerRangeMapper(this))
                .doOnNext(IntegerItemConsumer(this))
                .map(IntegerIdentityMapper)
    }

    abstract fun getRange(): List<Int>

    open fun getFallbackItems(): List<Any?> = emptyList()

    companion object {
        const val VIEW_TYPE = 0
    }
}
