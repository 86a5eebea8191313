/*
 * Sets the seconds TextView to the holder's current ItemSolveModel content; the received string
 * itself is not used.
 */
package app.solve.item

import android.view.View
import android.widget.TextView
import com.lastcube.app.R

class SecondsTextBinder2(private val itemView: View,private val viewHolder: SolveViewModel) :(String) ->Unit{
    override fun invoke(p1: String) {
        itemView.findViewById<TextView>(R.id.seconds).text = (viewHolder.currentModel() as ItemSolveModel).content
    }

}
