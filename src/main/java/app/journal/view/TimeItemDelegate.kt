package app.journal.view

import android.view.View
import android.view.ViewGroup
import app.events.RefreshSignal
import b.d.a.c
import b.d.a.f
import com.lastcube.app.R
import d3.t.i
import d3.t.l
import d3.t.m

class TimeItemDelegate : c<TimeItemViewModel> {
  override fun b(): Int {
    return R.layout.item_github_view
  }

  override fun a(view : View, group : ViewGroup): f = i(view, group)

  override fun c(viewHolder: f, viewModel: TimeItemViewModel, i: Int) {
    val item = viewHolder.b

    viewModel.l(viewHolder.t, BackgroundBindingAction(item, this))
    viewModel.m(viewHolder.t, BindTimeEvents(item))

    // A negative time sends RefreshSignal on every bind until a non-negative value is stored
    // through SetLongValue.
    if ((viewModel.f() as DayTimeModel).time < 0) {
      viewModel.a.c(RefreshSignal)
    }
  }
}
