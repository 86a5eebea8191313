/*
 * Sets the checkBox view inside a picker cell to the Boolean it receives, serving as the binder
 * for a selection flag.
 */
package app.picker.model

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lastcube.app.R

class CheckBoxBinder(private val view: View): (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        view.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = selected
    }
}
