/*
 * Writes the streak number into the streak label through SummaryDelegate.buildSummary, with unit
 * "d" and three times the label's text size.
 */
package app.journal.view

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

internal class StreakBinder(private val formatter : SummaryDelegate, private val view : View) :
    ((Int) -> Unit) {
        override fun invoke(p1 : Int) {
            val item = view.findViewById<TextView>(R.id.streak)
            item.text = formatter.buildSummary(p1, "d", item.textSize * 3, "")
        }
    }
