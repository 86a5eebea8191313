/*
 * Shows a post that failed to load, as a post delegate with counts hidden and theming off, tinting
 * only its message text.
 */
package app.ui.post.item

import android.view.View
import android.view.ViewGroup
import app.comment.PostItemDelegate
import app.mvi.adapter.ViewHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R
import android.widget.TextView

/**
 * Looks the message view up by id on every access.
 */
private val View.message: TextView get() = findViewById(R.id.message)

open class PostErrorItem: PostItemDelegate<PostItemModel, PostItem>(hideCounts = true, themeEnabled = false) {
    override val layoutId: Int = R.layout.item_post_error

    // Colors the message from the current theme before the base class builds the holder, so this
    // runs once per created row.
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        view.message.setTextColor(ThemeManager.theme.primaryTextColor)
        return super.createViewHolder(view, parent)
    }
}
