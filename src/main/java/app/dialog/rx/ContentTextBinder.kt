/*
 * Sets given text on the row's content TextView, finding that view on each call.
 */
package app.dialog.rx

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class ContentTextBinder(private val view: View) : (String) -> Unit by { text ->
    view.findViewById<TextView>(R.id.content).text = text
}
