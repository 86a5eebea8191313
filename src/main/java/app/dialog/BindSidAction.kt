/*
 * Applies a chosen solve tag to a filter dialog: it shows the tag's name and stores its sid in the
 * filter.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import com.milerix.app.box.SolveTag
import com.lastcube.app.R

class BindSidAction(private val view: View, private val owner: SolveFilterDialog) :
    (SolveTag?) -> Unit {

    /**
     * A null choice clears both the label and the filter's sid.
     */
    override fun invoke(selected: SolveTag?) {
        view.findViewById<TextView>(R.id.value).text = selected?.name ?: ""
        owner.filter.sid = selected?.sid
    }
}
