/*
 * Caches the views of a post row once, when the holder is built, so binding code reads these
 * fields instead of searching the view tree on every bind.
 */
package app.feed.item.reply

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.mvi.adapter.ViewHolder
import com.lastcube.app.R

class PostViewHolder(view: View) : ViewHolder(view) {
    val userInfoView = view.findViewById<View>(R.id.userInfoView)
    val createdText = view.findViewById<TextView>(R.id.created)
    val contentText = view.findViewById<TextView>(R.id.content)
    val replyLayout = view.findViewById<ViewGroup>(R.id.replyLayout)

    val avatar = view.findViewById<ImageView>(R.id.avatar)
    val likeText = view.findViewById<TextView>(R.id.like)
    val replyButton = view.findViewById<ImageView>(R.id.reply)
    val imageView = view.findViewById<ImageView>(R.id.image)
    /**
     * The as? cast leaves this null when the row has no such view or it is not a TextView, so
     * callers must check for null.
     */
    val viewThreadText = view.findViewById<View>(R.id.viewThread) as? TextView
}
