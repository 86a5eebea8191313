/*
 * Shows the like state on the holder's like text. It sets a selected or a plain up icon as a
 * compound drawable and sets the text color through a theme observer. When selected is true it
 * uses the selected icon and a TextColorApplier built with 0; when false it uses the plain icon
 * and one built with 1.
 */
package app.comment

import app.feed.item.reply.PostViewHolder
import app.core.getIconDrawable
import app.core.setCompoundDrawables
import app.permission.observeTheme
import app.permission.isTablet
import unnamed.TextColorApplier
import app.theme.model.Theme
import com.lastcube.app.R

class LikeIconBinder(
    private val holder: PostViewHolder
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) setCompoundDrawables(
            holder.likeText,
            getIconDrawable(R.mipmap.ic_up_selected_white),
            null,
            null,
            null
        )
        else setCompoundDrawables(
            holder.likeText,
            getIconDrawable(R.mipmap.ic_up_white),
            null,
            null,
            null
        )
    
        if (selected) {
            observeTheme(action = TextColorApplier(0, holder.likeText) as (Theme) -> Unit)
        } else {
            observeTheme(action = TextColorApplier(1, holder.likeText) as (Theme) -> Unit)
        }
    }
}
