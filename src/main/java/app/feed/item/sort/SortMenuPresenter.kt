/*
 * Shows a popup menu anchored to the sort label and filled from the post_sort menu resource. A
 * selected item is passed to MenuItemSortListener along with the view model and the row view.
 */
package app.feed.item.sort

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.lastcube.app.R

class SortMenuPresenter(val v: View, val holder: PostSortViewModel) : () -> Unit {
    override fun invoke() {
        val context = v.context
        PopupMenu(context, v.findViewById<TextView>(R.id.sort)).apply {
            inflate(R.menu.post_sort)
            this.setOnMenuItemClickListener(MenuItemSortListener(holder, v))
            show()
        }
    }
}
