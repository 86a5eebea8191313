@file:JvmName("PremiumHelpersKt")

package app.extension

import app.events.InputRange
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable

/**
 * A one-line text dialog opened from within [this] dialog, over its context (see Context.inputText):
 * OK emits the text. [allowEmpty] lets OK take an empty text; the text may not be wider than
 * range.max.
 */
fun MaterialDialog.inputText(title: String, prefill: String = "", allowEmpty: Boolean, range: InputRange): Observable<String> =
        windowContext.inputText(title, prefill, true, if (allowEmpty) range.copy(min = 0) else range)
