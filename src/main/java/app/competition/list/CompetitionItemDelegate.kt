/*
 * Supplies the list row for a competition entry. When a holder is created it styles the row's
 * views from the current theme. On each bind it casts the model to CaseItemPresenter and attaches
 * theme, state and event bindings to the holder's disposables. The creation-time theme observation
 * is not passed any disposables, unlike the three bind-time subscriptions.
 */
package app.competition.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.tintImage
import app.events.DeleteIndex
import app.permission.observeTheme
import app.permission.isTablet
import app.binding.toBind
import app.binding.toEventBind
import base.mvi.list.ItemDelegate
import base.mvi.list.ItemHolder
import base.mvi.list.ViewHolder
import com.lastcube.app.R
import org.jetbrains.anko.textColor

class CompetitionItemDelegate : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
    // Each created view is recoloured by this observation, which looks up all six views by id on
    // every theme change.
    observeTheme(action = {
      view.findViewById<TextView>(R.id.ranking).textColor = it.primaryTextColor
      view.findViewById<ImageView>(R.id.icon).tintImage(it.dividerColor)
      view.findViewById<TextView>(R.id.join).background = it.primaryTextColor.createRoundedDrawable(2.dpToPx())
      view.findViewById<TextView>(R.id.join).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.title).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.avg).textColor = it.primaryTextColor
      view.findViewById<TextView>(R.id.value).textColor = it.secondaryTextColor
    })
    return super.createViewHolder(view, parent)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    // The cast throws ClassCastException if this delegate is handed any other ItemHolder type.
    val viewModel = model as CaseItemPresenter
    val itemView = viewHolder.itemView
    // RankingThemeBinder restyles the row again on each bind, registered on the holder's
    // disposables.
    observeTheme(viewHolder.disposables,
        action = {
          RankingThemeBinder(itemView).invoke(it)
        })
    // ViewBinder binds state and JoinBindBlock binds events, both on the same disposables as the
    // theme observation above.
    viewModel.toBind(viewHolder.disposables, ViewBinder(itemView, viewModel))
    viewModel.toEventBind(viewHolder.disposables, JoinBindBlock(itemView, viewModel, viewHolder))
  }

  /**
   * Layout this delegate's rows are built from.
   */
  override val layoutId: Int get() = R.layout.item_competition

  companion object
}
