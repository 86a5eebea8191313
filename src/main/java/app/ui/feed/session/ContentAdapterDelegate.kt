package app.ui.feed.session

import app.solve.item.ItemSessionModel
import app.solve.item.SessionViewModel
import android.view.View
import android.view.ViewGroup
import app.core.getResString
import app.core.tintImage
import app.permission.ThemeDisplay
import com.lastcube.app.R
import app.binding.add
import app.binding.createHolder
import app.binding.toBind
import kotlinx.android.synthetic.main.item_content_text.view.*
import app.mvi.Model
import lib.mvvm.adapter.ItemDelegate
import lib.mvvm.adapter.ItemHolder
import lib.mvvm.adapter.ViewHolder
import app.ui.feed.session.ItemMenuClickListener as ItemDialogHandler

/**
 * 会话项，有标题，有所属会话的成绩总数。
 */
class ContentAdapterDelegate : ItemDelegate<ItemHolder<out Model>> {
  override fun layoutId(): Int = R.layout.item_content_text

  override fun bindViewHolder(
    holder: ViewHolder,
    model: ItemHolder<out Model>,
    position: Int
  ) {
    // Only SessionViewModel items may reach this delegate; any other holder throws
    // ClassCastException.
    val viewModel = model as SessionViewModel

    val itemView = holder.itemView

    model.toBind(holder.scope) {
      add(ItemSessionTitleSelector, {
        itemView.content.text = this
      }, null)
      add(ItemSessionCountSelector, {
        itemView.value.text = this.toString() + " " + getResString(R.string.solves)
      }, null)
    }

    // The listener is set on every bind, so it holds the view model and holder of the current
    // item.
    // A tap opens the session (SessionListActivity); the delete and rename menu is on a long tap.
    itemView.setOnLongClickListener { ItemDialogHandler(itemView, this, viewModel, holder).onClick(it); true }
  }

  override fun createViewHolder(
    v: View,
    parent: ViewGroup
  ): ViewHolder {
    // 使用主题绑定。
    ThemeDisplay.theme {
      // Styling is applied once per created holder, so binds only set text.
      v.content.setTextColor(primaryTextColor)
      v.value.setTextColor(secondaryTextColor)
      v.icon.tintImage(secondaryTextColor)
      v.icon.setImageResource(
        R.mipmap.ic_arrow_right
      )
    }

    return createHolder(v, parent)
  }
}
