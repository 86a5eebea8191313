package app.journal.view

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import app.core.dispatchUpdate
import app.events.Defaults
import app.feed.mapper.CalendarView
import app.permission.observeTheme
import b.d.a.c
import b.d.a.f
import com.lastcube.app.R
import d3.t.i
import d3.t.l

class JournalItemDelegate : c<JournalListViewModel> {

    // Set once the empty journal has asked for its data.
    private var emptyShown = false

    override fun b() : Int = R.layout.item_journal

    override fun a(view : View, parent : ViewGroup) : f {
        view.findViewById<HorizontalScrollView>(R.id.scrollView).apply {
            addView(CalendarView(view.context))
            // Posted rather than run directly, so it runs after the calendar view has been
            // attached and laid out.
            post(ScrollToEndRunnable(this))
        }

        // Registered once per created view; the per-bind JournalThemeBinder also redraws the
        // calendar.
        observeTheme {
            view.findViewById<TextView>(R.id.monday).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.wednesday).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.friday).setTextColor(primaryTextColor)
        }

        return i(view, parent)
    }

    override fun c(
        viewHolder : f,
        viewModel : JournalListViewModel,
        i : Int
    ) {
        val item = viewHolder.b

        observeTheme(
            viewHolder.t,
            JournalThemeBinder(item))

        viewModel.l(viewHolder.t, JournalBinder(item))

        // Defaults is sent at most once per delegate, not per item, the first time a bound journal
        // is empty.
        if (!emptyShown && (viewModel.f() as ItemJournalModel).journal.isEmpty()) {
            dispatchUpdate(Defaults)
            emptyShown = true
        }
    }
}
