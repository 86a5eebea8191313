/*
 * Tints the row's arrow image with a theme's primary text colour, looking the view up on each
 * call.
 */
package app.algorithm.group.item

import android.view.View
import android.widget.ImageView
import com.lastcube.app.R
import app.core.tintImage
import app.theme.model.Theme

class ArrowThemeSetter(private val view: View) : (Theme) -> Unit by { theme ->
    view.findViewById<ImageView>(R.id.arrow).tintImage(theme.primaryTextColor)
}
