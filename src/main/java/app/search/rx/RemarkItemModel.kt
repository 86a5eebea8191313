/*
 * A remark text row that opens an input dialog seeded with the current remark. It maps the entered
 * text to a SetValue mutation.
 */
package app.search.rx

import android.content.Context
import app.core.string
import app.dialog.rx.StringContentModel
import app.events.InputRange
import app.events.SetValue
import app.extension.showInputDialog
import app.permission.catchError
import com.lastcube.app.R
import io.reactivex.Observable
import mvi.Mutation

class RemarkItemModel(remark: String) : StringContentModel(R.string.remark.string, remark, 0) {
	/**
	 * The dialog's InputRange allows lengths from 0 up to MaxRemarkLength.
	 */
	override fun emptyEvents(context: Context): Observable<Mutation> = context.showInputDialog(R.string.remark.string,
		currentModel().itemValue,
		false,
		InputRange(R.string.remark.string, 0, MaxRemarkLength))
		.catchError(true)
		.map { SetValue(it) }

	companion object {
		/**
		 * This is the upper bound passed to the dialog's InputRange, 40 characters.
		 */
		const val MaxRemarkLength = 40
	}
}
