package app.journal.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.createDrawable
import app.core.dpToPx
import app.events.EmptyAction2
import app.permission.observeTheme
import b.d.a.c
import b.d.a.f
import com.lastcube.app.R
import d3.t.i
import d3.t.l

internal class DayDataDelegate : c<DayJournalViewModel> {
    override fun b() : Int = R.layout.item_day_data

    override fun a(
        view : View,
        parent : ViewGroup
    ) : f {

        // Colours are registered once per created view, not on each bind.
        observeTheme {
            view.findViewById<TextView>(R.id.created).setTextColor(secondaryTextColor)

            view.findViewById<TextView>(R.id.seconds).setTextColor(secondaryTextColor)

            view.findViewById<TextView>(R.id.solves).setTextColor(secondaryTextColor)

            view.background = createDrawable(backgroundColor, dpToPx(8))
        }

        return i(view, parent)
    }

    override fun c(
        viewHolder : f,
        viewModel : DayJournalViewModel,
        i : Int
    ) {
        val item = viewHolder.b

        viewModel.l(viewHolder.t, DayDataBinder(item))

        // Negative solves means not yet counted; EmptyAction2 starts the count, and every bind
        // repeats it until a value arrives.
        if ((viewModel.f() as DayState).solves < 0) {
            viewModel.a.c(EmptyAction2)
        }
    }
}
