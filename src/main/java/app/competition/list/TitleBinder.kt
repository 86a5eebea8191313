package app.competition.list

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

/**
 * Binder that writes each given string into the view's title TextView.
 */
class TitleBinder(val view: View) : (String) -> Unit {
    override fun invoke(title: String) {
        view.findViewById<TextView>(R.id.title).text = title
    }
}
