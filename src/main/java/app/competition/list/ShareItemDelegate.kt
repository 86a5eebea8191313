/*
 * Supplies the editable list row for a shared link, with a platform label, a URL field and a
 * delete icon. Creating a row styles its views from the theme. Each bind casts the model to
 * ShareItemViewModel, binds its state through ShareBindBlock, fills the URL field from the current
 * model and wires input events through UrlInputBinding. The delete icon asks for confirmation
 * before dispatching DeleteIndex.
 */
package app.competition.list

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.core.createDrawable
import app.core.dispatchUpdate
import app.core.dpToPx
import app.core.tintImage
import app.events.DeleteIndex
import app.events.SetStringValue
import app.permission.observeTheme
import app.permission.isTablet
import app.binding.toBind
import app.binding.toEventBind
import base.mvi.list.ItemDelegate
import base.mvi.list.ItemHolder
import base.mvi.list.ViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.lastcube.app.R
import org.jetbrains.anko.textColor

class ShareItemDelegate : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
    // This theme observation is started once per created view and is not given the holder's
    // disposables.
    observeTheme {
      view.findViewById<TextView>(R.id.platform).background =
          createDrawable(it.dividerColor, 2.dpToPx())
      view.findViewById<TextView>(R.id.platform).textColor = it.primaryTextColor
      view.findViewById<EditText>(R.id.url).setTextColor(it.primaryTextColor)
      view.findViewById<ImageView>(R.id.delete).tintImage(it.secondaryTextColor)
    }
    return super.createViewHolder(view, parent)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    val viewModel = model as ShareItemViewModel
    val itemView = viewHolder.itemView
    viewModel.toBind(viewHolder.disposables, ShareBindBlock(itemView, viewModel))
    // The text comes straight from the current model rather than through the state binding, so the
    // field shows the stored url as soon as it is bound.
    itemView.findViewById<EditText>(R.id.url).setText(
        (viewModel.currentModel() as ItemShareCompetitionModel).url)
    viewModel.toEventBind(viewHolder.disposables, UrlInputBinding(itemView))
    // A new click listener replaces the old one on each bind, so it always holds the latest
    // position.
    itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
      MaterialDialog(itemView.context).show {
        title(R.string.delete)
        message(R.string.confirm_to_delete)
        negativeButton(R.string.cancel)
        positiveButton(R.string.delete) {
          // The position passed in at bind time is dispatched, so a row that moved without being
          // rebound would send its old index.
          DeleteIndex(position).dispatchUpdate()
        }
      }
    }
  }

  override val layoutId: Int get() = R.layout.item_share_competition
}
