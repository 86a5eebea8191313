/*
 * Applies the theme's primary text colour to one inflated price row's three text views, and shades
 * every other row.
 */
package app.premium

import android.view.View
import android.widget.TextView
import app.theme.model.Theme
import com.lastcube.app.R

internal class PriceItemThemer(
    private val view: View,
    private val index: Int
) : (
    Theme
) -> Unit {
    override fun invoke(theme: Theme) {
        with(view) {
            findViewById<TextView>(R.id.month).setTextColor(theme.primaryTextColor)
            findViewById<TextView>(R.id.save).setTextColor(theme.primaryTextColor)
            findViewById<TextView>(R.id.price).setTextColor(theme.primaryTextColor)
            // Even indexes (0, 2, 4) get the divider colour as background, so rows alternate; odd
            // rows keep their own background.
            if (index % 2 == 0) {
                setBackgroundColor(theme.dividerColor)
            }
        }
    }
}
