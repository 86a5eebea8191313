/*
 * Applies a Theme to a room card: title and base info get the primary text color, while created
 * time, count and the lock icon get the secondary one. The layout background becomes a drawable
 * built from the divider color.
 */
package app.ui.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.model.Theme
import app.core.createDrawable
import app.core.dpToPx
import app.core.tintImage
import com.lastcube.app.R

class CardThemeBinder(private val view: View) : (Theme) -> Unit {
    /**
     * Every view is looked up by id on each call, so the binder can run again on the same card at
     * any time.
     */
    override fun invoke(theme: Theme) {
        view.findViewById<TextView>(R.id.title).setTextColor(theme.primaryTextColor)
        view.findViewById<TextView>(R.id.created).setTextColor(theme.secondaryTextColor)
        view.findViewById<TextView>(R.id.count).setTextColor(theme.secondaryTextColor)
        view.findViewById<TextView>(R.id.baseInfo).setTextColor(theme.primaryTextColor)
        view.findViewById<ConstraintLayout>(R.id.layout).background = createDrawable(theme.dividerColor, dpToPx(2))

        view.findViewById<ImageView>(R.id.lock).tintImage(theme.secondaryTextColor)
    }

}
