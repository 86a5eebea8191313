/*
 * Handles a pick from the sort list, showing the chosen label and storing the one-based index in
 * the filter.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import app.core.getResStringArray
import com.lastcube.app.R

class SortSelectListener(val view: View, val state: SolveFilterDialog): Function1<Int, Unit> {
    override fun invoke(p: Int) {
        view.findViewById<TextView>(R.id.value).text = getResStringArray(R.array.sort)[p]
        state.filter.sort = p + 1
    }
}
