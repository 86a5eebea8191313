package app.core

import android.content.Context
import io.reactivex.Observable

/** [createChoiceDialog] over this context, as the setting rows call it. */
@JvmName("createChoiceDialogOn")
fun Context.createChoiceDialog(titleRes: Int?, items: List<String>): Observable<Int> =
    createChoiceDialog(this, titleRes, items)
