/*
 * Hands the map to the CalendarView at child 0 of the scroll view. The cast throws if
 * createViewHolder has not put that view there.
 */
package app.journal.view

import android.view.View
import android.widget.HorizontalScrollView
import app.feed.mapper.CalendarView
import com.lastcube.app.R

internal class JournalLevelsSetter(private val view : View) : ((Map<Int, Int>) -> Unit) {
    override fun invoke(p1 : Map<Int, Int>) {
        val calendar = view.findViewById<HorizontalScrollView>(R.id.scrollView).getChildAt(0) as CalendarView
        calendar.levels = p1
    }
}
