/*
 * Renders the post sort row. At view creation, the label is colored and its compound drawables are
 * tinted from ThemeManager's theme at that moment. Each bind shows the label for the model's sort
 * code and opens a sort popup when the label is clicked. Both bindings are tied to the holder's
 * disposables.
 */
package app.feed.item.sort

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.toBind
import app.binding.toEventBind
import app.arch.list.ItemDelegate
import app.arch.list.ItemHolder
import app.arch.list.ViewHolder
import app.core.tintCompoundDrawables
import app.theme.model.ThemeManager
import com.lastcube.app.R

class PostSortDelegate : ItemDelegate<ItemHolder<*>> {
    override val layoutId: Int get() = R.layout.item_post_sort

    override fun createViewHolder(v: View, parent: ViewGroup): ViewHolder {
        v.findViewById<TextView>(R.id.sort).setTextColor(ThemeManager.theme.primaryTextColor)
        v.findViewById<TextView>(R.id.sort).tintCompoundDrawables(ThemeManager.theme.primaryTextColor)
        return super.createViewHolder(v, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder<*>, position: Int) {
        // The cast throws ClassCastException if this delegate is given any other holder type.
        viewModel as PostSortViewModel
        val v = viewHolder.itemView
        // SortBindAction keeps the label text in step with the sort code.
        viewModel.toBind(viewHolder.disposables, SortBindAction(v))
        // SortEventBinder maps clicks on the label to the sort popup menu.
        viewModel.toEventBind(viewHolder.disposables, SortEventBinder(v, viewModel))
    }

}
