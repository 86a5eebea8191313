/*
 * Maps a clicked list position to a type and hands it to the add-session dialog's label.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

class ClearSelectionAction(private val handler: AddSessionDialog, private val indices: MutableList<Int>) :
    (MaterialDialog, Int, CharSequence) -> Unit {

    /**
     * The position indexes into indices: with [3, 7], clicking row 1 calls updateTypeLabel(7).
     */
    override fun invoke(p1: MaterialDialog, p2: Int, p3: CharSequence) {
        handler.updateTypeLabel(indices[p2])
    }
}
