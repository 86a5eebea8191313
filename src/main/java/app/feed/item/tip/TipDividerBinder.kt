/*
 * Shows the top line when given true; otherwise sets it to GONE, which removes it from the layout.
 */
package app.feed.item.tip

import android.view.View
import com.lastcube.app.R

class TipDividerBinder(private val view: View) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        view.findViewById<View>(R.id.topLine).visibility = if (visible) View.VISIBLE else View.GONE
    }

}
