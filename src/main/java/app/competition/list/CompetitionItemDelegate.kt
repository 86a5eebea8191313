package app.competition.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.tintImage
import app.events.DeleteIndex
import app.permission.ThemeDisplay
import base.binding.newHolder
import base.binding.observeModel
import base.binding.observeUpdates
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.lastcube.app.R
import org.jetbrains.anko.textColor

class CompetitionItemDelegate : ItemDelegate {
  override fun createHolder(view: View, parent: ViewGroup): ViewHolder {
    // Fixed colors are set once per holder. The ranking badge is rethemed on every bind instead.
    ThemeDisplay.onTheme(action = {
      view.findViewById<TextView>(R.id.ranking).textColor = it.primaryTextColor
      view.findViewById<ImageView>(R.id.icon).tintImage(it.dividerColor)
      view.findViewById<TextView>(R.id.join).background = it.primaryTextColor.createRoundedDrawable(2.dpToPx())
      view.findViewById<TextView>(R.id.join).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.title).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.avg).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.value).textColor = it.secondaryTextColor
    })
    return view.newHolder(this, parent)
  }

  override fun bindHolder(viewHolder: ViewHolder, model: ItemHolder, position: Int) {
    // Both casts throw unless this delegate is paired with a CaseItemPresenter whose model is an
    // AbsListItem.
    val viewModel = model as CaseItemPresenter
    val itemView = viewHolder.itemView
    // Tied to the holder's disposables, like the model and update observers below.
    ThemeDisplay.observeTheme(viewHolder.disposables,
        action = {
          itemView.findViewById<TextView>(R.id.ranking).bindCircularLight(RankingDisplayAction.ofView(itemView))
        })
    viewModel.observeModel(viewHolder.disposables) {
      itemView.findViewById<TextView>(R.id.ranking).setText((it as AbsListItem).ranking)
      itemView.findViewById<ImageView>(R.id.icon).setImageResource(it.icon)
      itemView.findViewById<TextView>(R.id.title).text = it.title
      // avg gets a seconds suffix, e.g. 12.5 shows as "12.5 s".
      itemView.findViewById<TextView>(R.id.avg).text = "${it.avg} s"
      itemView.findViewById<TextView>(R.id.value).text = it.value
    }
    viewModel.observeUpdates(viewHolder.disposables) {
      // adapterPosition is read at click time, so the index follows moves after binding. It is -1
      // once the holder is detached from the adapter.
      itemView.findViewById<TextView>(R.id.join).clicks().map { DeleteIndex(viewHolder.adapterPosition) }
    }
  }

  override fun layoutId(): Int = R.layout.item_competition

  companion object
}
