package app.ui.calendar

import app.journal.view.DayTimeModel
import app.journal.view.TimeItemViewModel
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import java.util.Calendar

/**
 * The journal list's first row: a day grid of the last [WEEKS] weeks up to today, one cell a day,
 * a column a week from Sunday. Each cell loads the time trained on its day when it is first shown.
 */
class ProfileViewModel : ItemHolder<ItemList>() {

    /** The first day shown: the Sunday [WEEKS] - 1 weeks before this week's. */
    val firstDay: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK) - 7 * (WEEKS - 1))
    }

    /** The number of week columns: the grid ends with this week's, which holds today. */
    val weeks: Int = WEEKS

    override fun initialModel(): ItemList {
        val today = Calendar.getInstance()
        val day = firstDay.clone() as Calendar
        val cells = mutableListOf<TimeItemViewModel>()
        while (!day.after(today)) {
            cells += TimeItemViewModel(DayTimeModel(day.timeInMillis, -1))
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        return ItemList(cells)
    }

    override fun reduce(model: ItemList, mutation: Mutation): ItemList = model

    companion object {
        const val WEEKS = 26
    }
}
