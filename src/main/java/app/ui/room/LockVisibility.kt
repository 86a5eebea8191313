/*
 * Hides the lock icon when given true and shows it when given false, looking the icon up by id on
 * each call.
 */
package app.ui.room

import android.view.View
import android.widget.ImageView
import com.lastcube.app.R

class LockVisibility(private val view: View): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        view.findViewById<ImageView>(R.id.lock).visibility = if (value) View.GONE else View.VISIBLE
    }
}
