/*
 * Switches between the web view and the info layout. True shows the web view and hides the info
 * layout, and false does the reverse, so exactly one of them is visible.
 */
package app.premium

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.milerix.app.ui.person.other.WCAVerificationActivity
import com.lastcube.app.R

internal class WcaVisibilityUpdater(private val activity: WCAVerificationActivity) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.findViewById<WebView>(R.id.webView).visibility =
            if (value) View.VISIBLE else View.GONE
        activity.findViewById<LinearLayout>(R.id.infoLayout).visibility =
            if (value) View.GONE else View.VISIBLE
    }
}
