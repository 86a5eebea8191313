/*
 * Renders a title row. createViewHolder colors the title text and tints the icon with the theme's
 * secondary text color. bindViewHolder sets the title and picks the icon from the integer code in
 * ItemTitleModel.
 */
package app.ui.itemtitle

import android.view.View
import android.view.ViewGroup
import app.core.tintImage
import app.permission.applyTheme
import com.lastcube.app.R
import app.binding.createHolder
import lib.adapter.delegate.ItemDelegate
import lib.adapter.delegate.ItemHolder
import lib.adapter.delegate.ViewHolder
import android.widget.ImageView
import android.widget.TextView

private val View.title: TextView get() = findViewById(R.id.title)
private val View.icon: ImageView get() = findViewById(R.id.icon)

/** The holder's current model, as the delegate reads it. */
private val ItemHolder<*>.data: Any get() = currentModel()

class TitleDelegate : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Coloring is done once at creation, so later binds change only the text and the image.
        applyTheme { theme ->
            with(view) {
                title.setTextColor(theme.secondaryTextColor)
                icon.tintImage(theme.secondaryTextColor)
            }

        }

        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // Throws ClassCastException for any holder that is not a TitleItem; the next cast relies
        // on the item's itemData being an ItemTitleModel.
        model as TitleItem
        with(viewHolder.itemView) {
            (model.data as ItemTitleModel).let {
                title.text = it.title
                // Icon codes: 0 hides the icon, 1 shows the right arrow, and 2 shows the vertical
                // more image. Any other value leaves the icon's visibility and image unchanged.
                when (it.icon) {
                    0 -> icon.visibility = View.GONE
                    1 -> {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.mipmap.ic_arrow_right)
                    }
                    2 -> {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.mipmap.ic_more_vert_white_24)
                    }
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.item_title
}
