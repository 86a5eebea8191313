/*
 * Turns a click in a tag list, whose first row stands for no tag, into the chosen SolveTag or
 * null.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.SolveTag

class SolveTagSelectAction(private val onSelect: (solveTag: SolveTag?) -> Unit, private val tags: MutableList<SolveTag>) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, position: Int, p3: CharSequence) {
        // Rows are shifted by one: position 0 gives null, and position 2 gives tags[1].
        if (position == 0) {
            onSelect.invoke(null)
        } else {
            onSelect.invoke(tags[position - 1])
        }
    }
}
