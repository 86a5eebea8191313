/*
 * Shows up to three tag color swatches: the colors become rounded backgrounds on tag1 to tag3 in
 * order, zip drops any tags past the third, and unused slots are hidden; two tags fill tag1 and
 * tag2 and hide tag3.
 */
package app.solve.item

import android.view.View
import app.core.createDrawable
import app.core.dpToPx
import com.lastcube.app.R

class TagsBinder( private val itemView: View) : (List<Pair<String,Int>>)->Unit {
    override fun invoke(p1: List<Pair<String,Int>>) {
        val list = listOf(
            itemView.findViewById<View>(R.id.tag1),
            itemView.findViewById<View>(R.id.tag2),
            itemView.findViewById<View>(R.id.tag3)
        )
        p1.map { it.second }.zip(list).forEach {(color,img)->
            img.visibility = View.VISIBLE
            img.background = createDrawable(color, 2.dpToPx())
        }
        for (i in p1.size until list.size) list[i].visibility = View.GONE
    }
}
