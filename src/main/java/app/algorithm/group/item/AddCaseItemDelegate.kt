/*
 * Builds the square "add case" tile in a list. createViewHolder sets the add label's text colour
 * inside the theme block, gives it a bordered background and fixes its width and height once for
 * each holder. bindViewHolder only casts the model to CaseGroupViewModel.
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
import app.permission.ScreenMetrics
import app.permission.ThemeDisplay
import app.theme.model.ThemeManager
import com.lastcube.app.R

class AddCaseItemDelegate : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder {
    val add = itemView.findViewById<TextView>(R.id.add)
    ThemeDisplay.theme {
      add.setTextColor(ThemeManager.theme.secondaryTextColor)
    }
    // The border colour is read once from ThemeManager.theme when the holder is created, outside
    // the ThemeDisplay.theme block that sets the text colour.
    add.setBackground(createBorderedDrawable(ThemeManager.theme.secondaryTextColor, dpToPx(8)))
    // Square button sized to 80% of a third of the screen width
    val size = (((ScreenMetrics.screenWidth - dpToPx(8) * 3) / 3) * 0.8).toInt()
    val params = add.layoutParams
    params.width = size
    params.height = size
    // The edited params are assigned back so the view picks up the new width and height.
    add.layoutParams = params
    return ViewHolder(itemView)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    // The model must be a CaseGroupViewModel; any other type makes this cast throw.
    val editGroupModel = model as CaseGroupViewModel
  }

  override val layoutId: Int get() {
    return R.layout.item_add_case;
  }
}
