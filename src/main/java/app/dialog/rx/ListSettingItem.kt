/*
 * Row for an EnumPreference that starts at the preference's value and, on tap, lists allItems in a
 * choice dialog labelled by toString. The choice passes through RangeItemMapper, ItemConsumer as a
 * side effect, and then ItemIdentityMapper, and the result is cast to Observable<Mutation>.
 */
package app.dialog.rx

import android.content.Context
import androidx.annotation.StringRes
import app.events.EnumPreference
import app.core.createChoiceDialog
import app.core.getResString
import io.reactivex.Observable
import reactor.Mutation

abstract class ListSettingItem<E>(@StringRes val titleRes: Int, val preferences: EnumPreference<E>) : BaseItemModel<E>("", titleRes.getResString(), preferences.getValue(), 1) {
    override fun emptyEvents(context: Context): Observable<Mutation> {
        // Read once, so the dialog labels and RangeItemMapper share a single list.
        val items = preferences.allItems()
        return context.createChoiceDialog(titleRes, items.map { "$it" })
                .map(RangeItemMapper(this, items))
                .doOnNext(ItemConsumer(this))
                .map(ItemIdentityMapper.INSTANCE) as Observable<Mutation>
    }

    override fun stringify(o: E): String = o.toString()

    companion object {
        const val VIEW_TYPE = 0
    }
}
