/*
 * Shows the row's arrow for true and sets it to GONE for false, looking up the view on each call.
 */
package app.ui.itemtitledescription

import android.view.View
import android.widget.ImageView
import com.lastcube.app.R

class ArrowVisibilitySetter(
        private val view: View
) : (Boolean) -> Unit {
    operator override fun invoke(show: Boolean) {
        view.findViewById<ImageView>(R.id.arrow).visibility = if (show) View.VISIBLE else View.GONE
    }
}
