/*
 * Colors the tip row from a Theme: the divider color on the top line, the primary text color on
 * the title and the secondary text color on the value.
 */
package app.feed.item.tip

import android.view.View
import android.widget.TextView
import app.theme.model.Theme
import com.lastcube.app.R

class TipThemeBinder(private val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        view.findViewById<View>(R.id.topLine).setBackgroundColor(theme.dividerColor)
        view.findViewById<TextView>(R.id.title).setTextColor(theme.primaryTextColor)

        view.findViewById<TextView>(R.id.value).setTextColor(theme.secondaryTextColor)
    }

}
