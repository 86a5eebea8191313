/*
 * Colours the algorithm list screen from a Theme. The toolbar background takes the theme's toolbar
 * colour. The toolbar, download text, add icon and top-download icon are all tinted with the
 * primary text colour. The download view also gets a rounded drawable in that same colour, built
 * with 2 dp converted to pixels.
 */
package algorithm.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.theme.model.Theme
import app.core.tintImage
import app.core.tintToolbar
import com.lastcube.app.R

class ThemeApplier(private val view: View) : (Theme) -> Unit {

    override fun invoke(theme: Theme) {
        view
            .findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(theme.toolbarColor)

        view
            .findViewById<Toolbar>(R.id.toolbar)
            .tintToolbar(theme.primaryTextColor)

        view
            .findViewById<TextView>(R.id.download)
            .setTextColor(theme.primaryTextColor)

        view
            .findViewById<TextView>(R.id.download)
            .background = theme.primaryTextColor.createRoundedDrawable(dpToPx(2))

        view
            .findViewById<ImageView>(R.id.add)
            .tintImage(theme.primaryTextColor)

        view
            .findViewById<ImageView>(R.id.topDownload)
            .tintImage(theme.primaryTextColor)
    }
}
