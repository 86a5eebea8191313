/*
 * Writes the styled algorithm text into the content TextView, passing the SpannedString as is so
 * its spans are kept.
 */
package app.algorithm.ui

import android.text.SpannedString
import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class ContentTextBinder(private val view: View) : (SpannedString) -> Unit
{
    override fun invoke(string: SpannedString)
    {
        view.findViewById<TextView>(R.id.content).text = string
    }
}
