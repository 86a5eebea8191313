/*
 * Multi-choice callback that reports the checked tags, in the order of the checked indices, but
 * only when the selection differs from selectedIndices.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.SolveTag

class TagSelectionHandler(
    private val selectedIndices: List<Int>, private val onSelected: (List<SolveTag>) -> Unit, private val tags: List<SolveTag>
) : (MaterialDialog, IntArray, List<*>) -> Unit {

    override fun invoke(p1: MaterialDialog, p2: IntArray, p3: List<*>) {
        // Selection unchanged: nothing to report
        if (p2.size == selectedIndices.size && selectedIndices.all { it in p2 }) {
            return
        }
        onSelected.invoke(p2.map { tags[it] })
    }
}
