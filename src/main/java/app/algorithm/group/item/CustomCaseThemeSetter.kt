/*
 * Colours the custom case row's algorithm text with the theme's primary text colour on each call.
 */
package app.algorithm.group.item

import android.view.View
import android.widget.TextView
import com.lastcube.app.R
import app.theme.model.Theme

class CustomCaseThemeSetter(private val view: View) : (Theme) -> Unit by { theme ->
    view.findViewById<TextView>(R.id.algorithm).setTextColor(theme.primaryTextColor)
}
