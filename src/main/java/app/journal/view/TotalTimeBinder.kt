/*
 * Formats the total as minutes or hours in the total label via SummaryDelegate.buildSummary, at
 * three times the label's text size.
 */
package app.journal.view

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

internal class TotalTimeBinder(private val formatter : SummaryDelegate, private val view : View) :
    ((Long) -> Unit) {
        override fun invoke(p1 : Long) {
            val item = view.findViewById<TextView>(R.id.total)
            // The thresholds read p1 as seconds. 0 or less gives 0 min; 30 gives 1 mins, floored
            // to 0 and then raised to 1; 3599 gives 59 mins; and 7300 gives 2 hrs.
            item.text = when {
                p1 <= 0 -> formatter.buildSummary(0, "min", item.textSize * 3, "")
                p1 < 3600 -> formatter
                    .buildSummary(
                        Math.max(p1 / 60, 1).toInt(),
                        "mins",
                        item.textSize * 3,
                        "")
                else ->
                    formatter.buildSummary(
                        (p1 / 3600).toInt(),
                        "hrs",
                        item.textSize * 3,
                        "")
            }
        }
    }
