/*
 * Sets the given string on the log TextView inside the bound row view.
 */
package app.algorithm.ui

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class LogTextBinder(private val view: View) : (String) -> Unit
{
    override fun invoke(string: String)
    {
        view.findViewById<TextView>(R.id.log).text = string
    }
}
