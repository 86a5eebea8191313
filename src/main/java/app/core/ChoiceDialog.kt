package app.core

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItems
import io.reactivex.Observable

/**
 * A dialog titled [title] listing [items]: emits the position the user picks, then completes;
 * completes without a value when the dialog is dismissed.
 */
fun Context.createChoiceDialog(title: Int, items: List<String>): Observable<Int> = Observable.create { emitter ->
    val dialog = MaterialDialog(this).show {
        title(title)
        listItems(items = items) { _, index, _ ->
            emitter.onNext(index)
            emitter.onComplete()
        }
        onDismiss { emitter.onComplete() }
    }
    emitter.setCancellable { dialog.dismiss() }
}

/** The same as context.createChoiceDialog(title, items). */
@JvmName("createChoiceDialogFor")
fun createChoiceDialog(context: Context, title: Int, items: List<String>): Observable<Int> =
    context.createChoiceDialog(title, items)
