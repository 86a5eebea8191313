package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bind.createViewHolder
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import app.core.dpToPx
import app.extension.createBorderedDrawable
import app.permission.ThemeDisplay
import com.lastcube.app.R

class AddGroupItemDelegate() : ItemDelegate {
  override fun onCreateViewHolder(itemView: View, parent: ViewGroup): ViewHolder {
    // Background and text colour both come from the theme passed as this.
    ThemeDisplay.theme {
      itemView.findViewById<TextView>(R.id.add).setBackground(createBorderedDrawable(this.secondaryTextColor,
          dpToPx(8)))
      itemView.findViewById<TextView>(R.id.add).setTextColor(this.secondaryTextColor)
    }
    return createViewHolder(parent = parent, itemView = itemView)
  }

  override fun onBindViewHolder(viewHolder: ViewHolder, model: ItemHolder, position: Int) {
    // Only checks the holder type; any other model throws ClassCastException.
    val editGroupModel = model as EmptyGroupViewModel
  }

  override fun getLayoutId(): Int {
    return R.layout.item_add_group;
  }
}
