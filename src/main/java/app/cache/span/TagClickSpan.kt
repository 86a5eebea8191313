/*
 * Clickable span for a Tag. Each click records lastClickTime, which all instances share. A
 * TopicTag then opens the topic screen, and a UserTag with a non-null id opens the profile; other
 * tags only record the time. The span is drawn without an underline in the tag's text colour.
 */
package app.cache.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.cube.model.Tag
import app.cube.model.TopicTag
import app.cube.model.UserTag
import com.milerix.app.ui.base.user.UserProfileActivity
import com.milerix.app.ui.feed.topic.TopicActivity
import org.jetbrains.anko.startActivity

class TagClickSpan(@JvmField val target: Tag) : ClickableSpan() {

    override fun onClick(widget: View) {
        lastClickTime = System.currentTimeMillis()
        if (target is TopicTag) {
            widget.context.startActivity<TopicActivity>(Pair("Data", target.id), Pair("Data1", target.title), Pair("Data2", -1))
        } else if (target is UserTag) {
            UserProfileActivity.start(widget.context, target.id ?: return)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = target.textColor()
    }

    companion object {
        // 存储最后一次点击时间
        @JvmField
        var lastClickTime: Long = 0
    }
}
