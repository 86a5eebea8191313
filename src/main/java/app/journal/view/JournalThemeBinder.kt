/*
 * Applies a Theme to a journal row. It refreshes the CalendarView found at child 0 of the scroll
 * view and sets the theme's primary text colour on the Monday, Wednesday and Friday labels.
 * JournalItemDelegate passes it to observeTheme with the holder's disposables.
 */
package app.journal.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import app.feed.mapper.CalendarView
import app.theme.model.Theme
import com.lastcube.app.R

internal class JournalThemeBinder(private val view : View) : ((Theme) -> Unit) {
    override fun invoke(p1 : Theme) {
        val calendar = view.findViewById<HorizontalScrollView>(R.id.scrollView).getChildAt(0) as CalendarView
        // Re-applies the current levels so the calendar redraws with the new theme.
        calendar.levels = calendar.levels

        view.findViewById<TextView>(R.id.monday).setTextColor(p1.primaryTextColor)
        view.findViewById<TextView>(R.id.wednesday).setTextColor(p1.primaryTextColor)
        view.findViewById<TextView>(R.id.friday).setTextColor(p1.primaryTextColor)
    }
}
