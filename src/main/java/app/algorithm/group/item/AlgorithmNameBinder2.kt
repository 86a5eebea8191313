/*
 * Writes given text into the row's algorithm TextView, finding that view on every call.
 */
package app.algorithm.group.item

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class AlgorithmNameBinder2(private val view: View) : (CharSequence) -> Unit by { text ->
    view.findViewById<TextView>(R.id.algorithm).text = text
}
