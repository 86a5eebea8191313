/*
 * Redraws the reply block of a comment row from the holder's current CommentModel. The text
 * argument only triggers the redraw and is never read. Up to three replies fill fixed text views,
 * and views without a reply are hidden. A read-more link, labelled with the model's depth, appears
 * once all three views are filled.
 */
package app.feed.item.reply

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.getResString
import app.comment.CommentModel
import com.milerix.base.widget.TextViewClick
import com.lastcube.app.R
import app.feed.item.reply.CommentClickListener as ReplyClickListener
import app.feed.item.reply.CommentActionListener as ReadMoreClickListener

class ReplyListBinder(val delegate: ReplyItemDelegate, val holder: CommentItem, val v: View) : (String) -> Unit {
    override fun invoke(text: String) {
        val comment = holder.currentModel() as CommentModel
        val replies = (holder.currentModel() as CommentModel).replies
        val count = (holder.currentModel() as CommentModel).depth
        // With no replies the whole block is hidden and none of the reply views is touched.
        if (replies.isEmpty()) {
            v.findViewById<FrameLayout>(R.id.replyLayout).visibility = View.GONE
        } else {
            v.findViewById<FrameLayout>(R.id.replyLayout).visibility = View.VISIBLE
            val replyViews = listOf(
                    v.findViewById<TextViewClick>(R.id.reply1),
                    v.findViewById<TextViewClick>(R.id.reply2),
                    v.findViewById<TextViewClick>(R.id.reply3)
            )
            // zip stops at the shorter list, so at most three replies are shown. For example, five
            // replies fill reply1 to reply3 and the other two are not shown.
            for (pair in replies.zip(replyViews)) {
                pair.second.visibility = View.VISIBLE
                pair.second.text = pair.first.content
                // Each click listener gets the row view, the reply paired with its view, and the
                // parent comment.
                pair.second.setOnClickListener(ReplyClickListener(v, pair, comment))
            }
            // hide the reply views that have no reply to show
            for (i in replies.size until replyViews.size) {
                replyViews[i].visibility = View.GONE
            }
            // Visible only when the replies fill every view: three or more replies give VISIBLE,
            // two give GONE.
            v.findViewById<TextView>(R.id.readMore).visibility = if (replies.size >= replyViews.size) View.VISIBLE else View.GONE
            // The label appends the depth in parentheses, so depth 7 gives the read_more string
            // followed by "(7)".
            v.findViewById<TextView>(R.id.readMore).text = getResString(R.string.read_more) + "(" + count + ")"
            v.findViewById<TextView>(R.id.readMore).setOnClickListener(ReadMoreClickListener(delegate, comment))
        }
    }

}
