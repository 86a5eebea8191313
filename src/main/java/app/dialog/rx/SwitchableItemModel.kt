/*
 * A Boolean setting row that starts from the stored preference value. On each empty event it flips
 * that value and refreshes any dependent items.
 */
package app.dialog.rx

import android.content.Context
import app.common.readSetting
import app.core.dispatchUpdate
import app.core.string
import app.events.SetValue
import app.events.Setting
import io.reactivex.Observable
import mvi.Mutation

abstract class SwitchableItemModel(nameRes: Int, private val prefs: Setting<Boolean>) : BooleanContentModel(
	nameRes.string, prefs.readSetting()) {
	// Stores the toggled value and refreshes the dependent items
	override fun emptyEvents(context: Context): Observable<Mutation> {
		prefs.putValue(!(currentModel().value as Boolean))
		items().forEach { it.dispatchUpdate() }
		// currentModel is still unchanged here, so this repeats the same inverse. For example,
		// true stores false and emits SetValue(false).
		return Observable.just(SetValue(!(currentModel().value as Boolean)))
	}

	/**
	 * By default there are no dependent items to refresh.
	 */
	open fun items(): List<Any> = listOf()
}
