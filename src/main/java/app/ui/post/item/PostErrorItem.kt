package app.ui.post.item

import android.view.View
import android.view.ViewGroup
import app.comment.PostItemDelegate
import app.mvi.list.ViewHolder
import app.theme.model.ThemeManager
import com.lastcube.app.R
import kotlinx.android.synthetic.main.item_post_error.view.*

open class PostErrorItem: PostItemDelegate<PostItemModel, PostItem>(haveReply = false, haveHeight = true) {
    override val layoutId: Int = R.layout.item_post_error

    // The colour comes from the theme current when the holder is created. Holders made earlier
    // keep their colour after a theme change.
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        view.message.setTextColor(ThemeManager.theme.primaryTextColor)
        return super.createViewHolder(view, parent)
    }
}
