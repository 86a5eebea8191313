/*
 * Binds a TimeItemViewModel to the item_github_view layout. BackgroundBindingAction binds the
 * model, and BindTimeEvents registers the view with ClicksMapper; both use the holder's scope.
 */
package app.journal.view

import android.view.View
import android.view.ViewGroup
import app.events.RefreshSignal
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import com.lastcube.app.R
import app.binding.createHolder
import app.binding.toBind
import app.binding.toEventBind

class TimeItemDelegate : ItemDelegate<TimeItemViewModel> {
  override fun layoutRes(): Int {
    return R.layout.item_github_view
  }

  override fun createViewHolder(view : View, group : ViewGroup): ViewHolder = createHolder(view, group)

  override fun bindViewHolder(viewHolder: ViewHolder, viewModel: TimeItemViewModel, i: Int) {
    val item = viewHolder.itemView

    viewModel.toBind(viewHolder.scope, BackgroundBindingAction(item, this))
    viewModel.toEventBind(viewHolder.scope, BindTimeEvents(item))

    // Only a negative time sends RefreshSignal, so binds after reduce has stored a non-negative
    // value send nothing.
    if ((viewModel.currentModel() as DayTimeModel).time < 0) {
      viewModel.action.accept(RefreshSignal)
    }
  }
}
