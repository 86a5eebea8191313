/*
 * Applies a Theme to a reply block. The block gets a divider-colored drawable as its background,
 * and the three reply views get the primary text color and a shared touch listener. The read-more
 * link gets the mention color.
 */
package app.feed.item.reply

import android.view.View
import android.widget.TextView
import app.cube.model.ConsumeTouchListener
import app.core.createDrawable
import app.core.dpToPx
import app.theme.model.Theme
import com.milerix.base.widget.TextViewClick
import com.lastcube.app.R

class ReplyThemeBinder(private val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        // createDrawable receives the divider color and 2dp converted to pixels.
        createDrawable(theme.dividerColor, dpToPx(2)).apply {
            view.background = this
        }
        view.findViewById<TextViewClick>(R.id.reply1).setTextColor(theme.primaryTextColor)
        view.findViewById<TextViewClick>(R.id.reply2).setTextColor(theme.primaryTextColor)
        view.findViewById<TextViewClick>(R.id.reply3).setTextColor(theme.primaryTextColor)
        // The same ConsumeTouchListener object is set on all three reply views.
        view.findViewById<TextViewClick>(R.id.reply1).setOnTouchListener(ConsumeTouchListener)
        view.findViewById<TextViewClick>(R.id.reply2).setOnTouchListener(ConsumeTouchListener)
        view.findViewById<TextViewClick>(R.id.reply3).setOnTouchListener(ConsumeTouchListener)
        view.findViewById<TextView>(R.id.readMore).setTextColor(theme.mentionColor)
    }

}
