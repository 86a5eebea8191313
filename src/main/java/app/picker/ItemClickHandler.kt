/*
 * Row-click callback that first sets the shared flag, which DialogDismissHandler reads, and then
 * acts only if canSelect allows the index. Indexes below items.size go to onItemClick. Index
 * items.size starts ImagePickerActivity with true, and higher indexes start it with false. With no
 * items, 0 and 1 reach those two starts.
 */
package app.picker

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.picker.ImagePickerActivity
import kotlin.jvm.internal.Ref

internal class ItemClickHandler(
    private val selectedFlag: Ref.BooleanRef,
    private val canSelect: (index: Int) -> Boolean,
    private val items: List<String>,
    private val onItemClick: (index: Int) -> Unit,
    private val activity: Activity
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        selectedFlag.element = true
        if (canSelect(index)) {
            if (index < items.size) {
                onItemClick(index)
            } else if (index == items.size) {
                ImagePickerActivity.start(activity, true)
            } else {
                ImagePickerActivity.start(activity, false)
            }
        }
    }
}
