@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R
import app.dialog.ActionInvoker
import app.dialog.NoOpHandler

fun confirmDelete(context: Context, message: String, action: () -> Unit) {
    MaterialDialog(context).apply {
        title(R.string.delete)
        message(text = message)
        positiveButton(R.string.delete, click = ActionInvoker(action))
        negativeButton(click = NoOpHandler)
    }.show()
}

/** The same dialog over this context, for the callers that reach it as an extension. */
@JvmName("confirmDeleteIn")
fun Context.confirmDelete(message: String, action: () -> Unit) = confirmDelete(this, message, action)
