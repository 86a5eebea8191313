/*
 * Callback that shows a SpannedString in the timer text view; any other argument type fails the
 * cast.
 */
package app.timer.ui

import android.text.SpannedString
import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class TimerTextUpdater(private val view: View): Function1<Any?, Unit>{
    override fun invoke(p1: Any?) {
        view.findViewById<TextView>(R.id.timer).text = p1 as SpannedString
    }
}
