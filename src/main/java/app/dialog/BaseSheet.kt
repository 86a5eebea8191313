/*
 * Wraps a Material Dialogs bottom sheet around an inflated layout for subclasses to fill and act
 * on. The init block wires the title, the cancel rule, the dismiss listener and the buttons once.
 * show then calls bindView on the layout before showing, and the positive button routes to submit.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import io.reactivex.disposables.CompositeDisposable

open class BaseSheet(context: Context, layoutRes: Int, title: String = "", val onDismiss: (() -> Unit)? = null) {
    protected val customView = LayoutInflater.from(context).inflate(layoutRes, null, false)
    @JvmField
    protected val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    /**
     * Starts at construction time, so a positive tap within 250 ms of creating the sheet is also
     * dropped.
     */
    private var lastToggleTime: Long = System.currentTimeMillis()
    val disposables: CompositeDisposable by lazy(EmptyDisposablesFactory)

    /**
     * Every sheet is cancelable except PublishSessionSheet and its subclasses, unless a subclass
     * overrides this.
     */
    open fun isCancelable(): Boolean {
        return this !is PublishSessionSheet
    }

    open fun bindView(view: View) {

    }

    open fun submit() {

    }

    init {
        if (title.isNotEmpty()) {
            dialog.title(null, title)
        }

        if (!isCancelable()) {
            dialog.cancelable(false)
        }

        dialog
            .customView(null, customView)
            .apply {
                setOnDismissListener(DialogDismissListener(this@BaseSheet))
            }
            .positiveButton {
                // Ignore repeated taps within 250 ms
                val currentTime = System.currentTimeMillis()
                // Example: with the last accepted tap at 1000 ms, a tap at 1200 ms is dropped and
                // one at 1300 ms calls submit.
                if (currentTime - lastToggleTime > 250) {
                    lastToggleTime = System.currentTimeMillis()

                    submit()
                }
            }
            .negativeButton {
                if (!isCancelable()) {
                    dialog.dismiss()
                }
            }
    }

    /** Closes the sheet, as its own buttons do. */
    fun dismiss() = dialog.dismiss()

    /** Shows the sheet, as the timer settings' size dialogs call it. */
    fun open() = show()

    /**
     * bindView runs on every show, so reopening the sheet resets whatever the subclass sets there.
     */
    open fun show() {

        bindView(customView)
        dialog.show()
    }
}
