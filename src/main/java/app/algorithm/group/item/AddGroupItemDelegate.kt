/*
 * Themes the "add group" item when its holder is created. The add label's bordered background and
 * its text both take secondaryTextColor from the theme that ThemeDisplay.theme supplies. Binding
 * only casts the model.
 */
package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.adapter.ItemDelegate
import app.binding.adapter.ItemHolder
import app.binding.adapter.ViewHolder
import app.core.dpToPx
import app.extension.createBorderedDrawable
import app.permission.ThemeDisplay
import com.lastcube.app.R

class AddGroupItemDelegate() : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder {
    ThemeDisplay.theme {
      itemView.findViewById<TextView>(R.id.add).setBackground(createBorderedDrawable(this.secondaryTextColor,
          dpToPx(8)))
      itemView.findViewById<TextView>(R.id.add).setTextColor(this.secondaryTextColor)
    }
    return ViewHolder(itemView)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    // The model must be an EmptyGroupViewModel, or the cast throws.
    val editGroupModel = model as EmptyGroupViewModel
  }

  override val layoutId: Int get() {
    return R.layout.item_add_group;
  }
}
