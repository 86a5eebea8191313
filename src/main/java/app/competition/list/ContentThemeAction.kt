/*
 * Theme callback that recolours a content row. Content and value take the primary text colour,
 * times the secondary one and reconstruction the accent colour, with each view found again by id
 * on every call.
 */
package app.competition.list

import android.view.View
import android.widget.TextView
import app.theme.model.Theme
import com.lastcube.app.R
import org.jetbrains.anko.textColor

class ContentThemeAction(val view: View) : (Theme) -> Unit {
    override fun invoke(it: Theme) {
        view.findViewById<TextView>(R.id.content).textColor = it.primaryTextColor
        view.findViewById<TextView>(R.id.value).textColor = it.primaryTextColor
        view.findViewById<TextView>(R.id.times).textColor = it.secondaryTextColor
        view.findViewById<TextView>(R.id.reconstruction).textColor = it.accentColor
    }

}
