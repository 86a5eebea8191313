/*
 * Sets the checked state of the row's toggle switch from the given boolean, looking the switch up
 * on each call.
 */
package app.dialog.rx

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R

class ToggleBinder(private val view: View) : (Boolean) -> Unit by { value ->
    view.findViewById<SwitchMaterial>(R.id.toggle).isChecked = value
}
