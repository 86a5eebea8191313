/*
 * Shows and checks the checkbox together when the value is true. Otherwise it hides the box with
 * INVISIBLE, which keeps its layout space, and unchecks it.
 */
package app.algorithm.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lastcube.app.R

class CheckBoxBinder(private val view: View) : (Boolean) -> Unit
{
    override fun invoke(visible: Boolean)
    {
        view.findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = if(!visible) View.INVISIBLE
        else View.VISIBLE
        view.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = visible
    }
}
