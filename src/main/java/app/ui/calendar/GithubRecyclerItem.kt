package app.ui.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.createHolder
import app.core.getResStringArray
import app.journal.view.TimeItemDelegate
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R
import io.reactivex.Observable
import java.util.Calendar

/**
 * Shows [ProfileViewModel]: its day cells (TimeItemDelegate) in seven rows, Sunday to Saturday,
 * scrolled to the week of today, under the names of the months, each over the week it begins in.
 */
class GithubRecyclerItem : ItemDelegate<ProfileViewModel> {

    override val layoutId: Int get() = R.layout.item_github_recycler

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(view.context, 7, GridLayoutManager.HORIZONTAL, false)
        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ProfileViewModel, position: Int) {
        val view = viewHolder.itemView
        val cells = viewModel.currentModel().items
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = ItemAdapter(viewModel) { TimeItemDelegate() }
        Observable.just(cells).filter(EmptyMonthPredicate(view)).subscribe { addMonths(view, viewModel) }
        view.post(ScrollCalendarRunnable(view, cells.size, viewModel.weeks))
    }

    /** A label for each month that begins in the grid, over the week column of its first day. */
    private fun addMonths(view: View, viewModel: ProfileViewModel) {
        val monthLayout = view.findViewById<FrameLayout>(R.id.monthLayout)
        val names = getResStringArray(R.array.months)
        val week = viewModel.firstDay.clone() as Calendar
        for (column in 0 until viewModel.weeks) {
            // The column holds the first of a month when its Saturday falls on day 1..7 of it.
            val saturday = (week.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 6) }
            if (saturday.get(Calendar.DAY_OF_MONTH) <= 7) {
                monthLayout.addView(TextView(view.context).apply {
                    text = names[saturday.get(Calendar.MONTH)].take(3)
                    textSize = 10f
                    translationX = (column * CalendarMetrics.padding).toFloat()
                    setTextColor(ThemeManager.currentTheme().secondaryTextColor)
                })
            }
            week.add(Calendar.DAY_OF_YEAR, 7)
        }
        monthLayout.layoutParams = monthLayout.layoutParams.apply { width = viewModel.weeks * CalendarMetrics.padding }
    }
}
