/*
 * Applies a picked color integer to the tag screen, filling the swatch view's background and
 * tinting the name field's text with that same value.
 */
package app.algorithm.setting

import android.view.View
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity
import com.google.android.material.textfield.TextInputEditText
import com.lastcube.app.R

class ApplyColorLambda(val activity: CreateTagActivity) : (Int) -> Unit {
    override fun invoke(color: Int) {
        activity.run {
            findViewById<View>(R.id.color).setBackgroundColor(color)
            findViewById<TextInputEditText>(R.id.name).setTextColor(color)
        }
    }
}
