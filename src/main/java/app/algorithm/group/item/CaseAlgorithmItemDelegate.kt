/*
 * Renders one algorithm row of a case. createViewHolder colours the arrow and the remark from the
 * theme. bindViewHolder registers ShowSelector and RemarkSelector on the AlgorithmDataModel, so
 * the algorithm view shows the sequence's display text and the remark view shows the remark
 * string.
 */
package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.add
import app.binding.toBind
import app.binding.adapter.ItemDelegate
import app.binding.adapter.ItemHolder
import app.binding.adapter.ViewHolder
import app.core.tintImage
import app.permission.ThemeDisplay
import com.lastcube.app.R

class CaseAlgorithmItemDelegate : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder {
    ThemeDisplay.theme {
      itemView.findViewById<ImageView>(R.id.arrow).tintImage(this.primaryTextColor)
      itemView.findViewById<TextView>(R.id.remark)
          .setTextColor(this.secondaryTextColor)
    }
    return ViewHolder(itemView)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    val editGroupModel = model as AlgorithmDataModel
    val itemView = viewHolder.itemView
    editGroupModel.toBind(viewHolder.bindings) {
      add(ShowSelector, {
        itemView.findViewById<TextView>(R.id.algorithm).setText(this.displayText())
      }, null)
      add(RemarkSelector, {
        // Both branches assign visibility. An empty remark gives GONE, so it takes no space, and a
        // non-empty one sets VISIBLE whatever the earlier state was.
        itemView.findViewById<TextView>(R.id.remark).visibility = if (this.isNotEmpty()) {
          View.VISIBLE
        } else {
          View.GONE
        }
        itemView.findViewById<TextView>(R.id.remark).text = this
      }, null)
    }
  }

  override val layoutId: Int get() {
    return R.layout.item_case_algorihtm_view;
  }
}
