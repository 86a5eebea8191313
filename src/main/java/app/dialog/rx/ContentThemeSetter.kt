/*
 * Colours the row's content TextView with the theme's primary text colour on each call.
 */
package app.dialog.rx

import android.view.View
import android.widget.TextView
import com.lastcube.app.R
import app.theme.model.Theme

class ContentThemeSetter(private val view: View) : (Theme) -> Unit by { theme ->
    view.findViewById<TextView>(R.id.content).setTextColor(theme.primaryTextColor)
}
