/*
 * Builds the row for one day's journal data. createViewHolder colours the labels and the
 * background from the theme, and bindViewHolder attaches DayDataBinder to the DayJournalViewModel,
 * then asks it for the solve count if none is stored yet.
 */
package app.journal.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.createDrawable
import app.core.dpToPx
import app.events.EmptyAction2
import app.permission.ThemeDisplay.observeTheme
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import com.lastcube.app.R
import app.binding.toBind

internal class DayDataDelegate : ItemDelegate<DayJournalViewModel> {
    override val layoutId : Int get() = R.layout.item_day_data

    override fun createViewHolder(
        view : View,
        parent : ViewGroup
    ) : ViewHolder {

        observeTheme {
            view.findViewById<TextView>(R.id.created).setTextColor(secondaryTextColor)

            view.findViewById<TextView>(R.id.seconds).setTextColor(secondaryTextColor)

            view.findViewById<TextView>(R.id.solves).setTextColor(secondaryTextColor)

            view.background = createDrawable(backgroundColor, dpToPx(8))
        }

        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder : ViewHolder, viewModel : DayJournalViewModel, position : Int) {
        val item = viewHolder.itemView

        viewModel.toBind(viewHolder.disposables, DayDataBinder(item))

        // DayState starts with solves = -1, so the first bind requests the count. Once reduce has
        // stored a SetIntValue of 0 or more, later binds send nothing.
        if ((viewModel.currentModel() as DayState).solves < 0) {
            viewModel.action.accept(EmptyAction2)
        }
    }
}
