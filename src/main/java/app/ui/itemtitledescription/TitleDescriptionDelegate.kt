/*
 * Renders a title-and-description row. createViewHolder colors the title and tints the arrow with
 * the primary text color, and colors the description with the secondary. bindViewHolder passes the
 * holder's disposables and a TitleDescriptionBinder over the row to the item's bindModel.
 */
package app.ui.itemtitledescription

import android.view.View
import android.view.ViewGroup
import app.core.tintImage
import app.permission.applyTheme
import com.lastcube.app.R
import app.binding.bindModel
import app.binding.createHolder
import android.widget.ImageView
import android.widget.TextView
import lib.adapter.delegate.ItemDelegate
import lib.adapter.delegate.ItemHolder
import lib.adapter.delegate.ViewHolder

// Views of the layout, looked up by id.
private val View.title: TextView get() = findViewById(R.id.title)
private val View.description: TextView get() = findViewById(R.id.description)
private val View.arrow: ImageView get() = findViewById(R.id.arrow)

class TitleDescriptionDelegate : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        applyTheme { theme ->
            with(view) {
                title.setTextColor(theme.primaryTextColor)
                description.setTextColor(theme.secondaryTextColor)
                arrow.tintImage(theme.primaryTextColor)
            }
        }
        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // Any holder other than a TitleDescriptionItem throws ClassCastException here.
        model as TitleDescriptionItem
        with(viewHolder.itemView) {
            // A new binder over this holder's itemView is built on each bind.
            model.bindModel(viewHolder.disposables, TitleDescriptionBinder(this))
        }
    }

    override val layoutId: Int get() = R.layout.item_title_description
}
