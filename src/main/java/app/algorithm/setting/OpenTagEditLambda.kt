/*
 * Handles a pick in a list dialog by opening the tag editor for the tag id at the picked position,
 * passed as the "Data" extra.
 */
package app.algorithm.setting

import com.milerix.app.ui.person.setting.algorithm.AlgorithmTagListActivity
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity
import com.afollestad.materialdialogs.MaterialDialog
import org.jetbrains.anko.internals.AnkoInternals

class OpenTagEditLambda(
    private val activity: AlgorithmTagListActivity,
    private val tagIds: List<Int>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // An index outside tagIds throws IndexOutOfBoundsException before any activity starts.
        val it = tagIds[index]
        val data = "Data" to (it)
        val pairs = arrayOf(data)

        AnkoInternals.internalStartActivity(activity, CreateTagActivity::class.java, pairs)
    }
}
