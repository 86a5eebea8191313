/*
 * Builds the journal calendar row. createViewHolder puts a CalendarView inside the scroll view and
 * posts ScrollToEndRunnable. bindViewHolder binds the theme and the journal levels and sends
 * calendar taps to OpenDataConsumer. The first time it sees an empty journal, it dispatches
 * Defaults, which JournalListViewModel handles through JournalPresenceMapper.
 */
package app.journal.view

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import app.core.dispatchUpdate
import app.events.Defaults
import app.feed.mapper.CalendarView
import app.permission.ThemeDisplay.observeTheme
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import com.lastcube.app.R
import app.binding.toBind
import app.ui.calendar.OpenDataConsumer
import com.jakewharton.rxbinding2.view.RxView

class JournalItemDelegate : ItemDelegate<JournalListViewModel> {

    // Set once the empty journal has asked for its data.
    private var emptyShown = false

    override val layoutId : Int get() = R.layout.item_journal

    override fun createViewHolder(view : View, parent : ViewGroup) : ViewHolder {
        view.findViewById<HorizontalScrollView>(R.id.scrollView).apply {
            // CalendarView must stay the scroll view's only child at index 0, because
            // bindViewHolder, JournalLevelsSetter and JournalThemeBinder all fetch it with
            // getChildAt(0).
            addView(CalendarView(view.context))
            post(ScrollToEndRunnable(this))
        }

        observeTheme {
            view.findViewById<TextView>(R.id.monday).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.wednesday).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.friday).setTextColor(primaryTextColor)
        }

        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder : ViewHolder, viewModel : JournalListViewModel, position : Int) {
        val item = viewHolder.itemView

        observeTheme(
            viewHolder.disposables,
            JournalThemeBinder(item))

        viewModel.toBind(viewHolder.disposables, JournalBinder(item))

        // A tap on the calendar opens the journal's list of days.
        val calendar = item.findViewById<HorizontalScrollView>(R.id.scrollView).getChildAt(0)
        viewHolder.disposables.add(RxView.clicks(calendar).subscribe(OpenDataConsumer(item)))

        // The flag belongs to the delegate, not the holder, so only the first empty bind through
        // this delegate dispatches Defaults.
        if (!emptyShown && (viewModel.currentModel() as ItemJournalModel).journal.isEmpty()) {
            dispatchUpdate(Defaults)
            emptyShown = true
        }
    }
}
