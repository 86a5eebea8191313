/*
 * Maps a sort code to label text: 0 gives best_comment, 1 gives new_comment, and any other value,
 * such as 2 or -1, gives old_comment.
 */
package app.feed.item.sort

import android.view.View
import android.widget.TextView
import app.core.getResString
import com.lastcube.app.R

class SortTextBinder(val view: View) : (Int) -> Unit {
    override fun invoke(value: Int) {
        view.findViewById<TextView>(R.id.sort).text = when (value) {
            0 -> getResString(R.string.best_comment)
            1 -> getResString(R.string.new_comment)
            else -> getResString(R.string.old_comment)
        }
    }

}
