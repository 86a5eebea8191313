package app.journal.view

import android.view.View
import android.view.ViewGroup
import app.events.RefreshSignal
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import com.lastcube.app.R
import app.binding.toBind
import app.binding.toEventBind

class TimeItemDelegate : ItemDelegate<TimeItemViewModel> {
  override val layoutId : Int get() = R.layout.item_github_view

  override fun createViewHolder(view : View, group : ViewGroup) : ViewHolder = ViewHolder(view)

  override fun bindViewHolder(viewHolder : ViewHolder, viewModel : TimeItemViewModel, position : Int) {
    val item = viewHolder.itemView

    viewModel.toBind(viewHolder.disposables, BackgroundBindingAction(item, this))
    viewModel.toEventBind(viewHolder.disposables, BindTimeEvents(item))

    // A negative time sends RefreshSignal on every bind until a non-negative value is stored
    // through SetLongValue.
    if ((viewModel.currentModel() as DayTimeModel).time < 0) {
      viewModel.action.accept(RefreshSignal)
    }
  }
}
