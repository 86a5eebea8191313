/*
 * Sets the seconds TextView's background from a flag inside the theme scope: true builds a
 * DrawableBuilder drawable from the primary text color, the divider color and 2dp values, and
 * false uses createDrawable with the divider color and 2dp.
 */
package app.solve.item

import android.view.View
import android.widget.TextView
import app.core.common.ext.theme
import app.core.createDrawable
import app.core.dpToPx
import com.lastcube.app.R
import top.defaults.drawabletoolbox.DrawableBuilder

class ThemeToggleBinder(private val itemView: View):(Boolean)->Unit {
    override fun invoke(p1: Boolean) {
      theme {
          val seconds = itemView.findViewById<TextView>(R.id.seconds)
          val background = if (p1) {
              val builder = DrawableBuilder()
              builder.c()
              builder.b(2.dpToPx())
              val properties = builder.a_4
              properties.C = primaryTextColor
              properties.B = 2.dpToPx()
              properties.z = dividerColor
              builder.build()
          } else createDrawable(dividerColor, 2.dpToPx())
          seconds.background = background
      }
    }
}
