/*
 * Renders a color setting row, with theme text and icon colors set once when the view is created.
 * On each bind it casts the item to ColorSettingItem and hands its state to an ItemBinder for the
 * row. It also turns row clicks into ContextAction events for that item, with both bindings tied
 * to the holder's disposables.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import app.core.tintImage
import app.events.ContextAction
import app.permission.theme
import app.binding.createHolder
import app.binding.toBind
import app.binding.toEventBind
import com.jakewharton.rxbinding2.view.clicks
import com.lastcube.app.R
import mvi.adapter.ItemDelegate
import mvi.adapter.ItemHolder
import mvi.adapter.ViewHolder
import android.widget.TextView
import android.widget.ImageView

class ContentColorItemDelegate : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Colors are applied only here, at creation, so a recycled holder keeps them and bind does
        // not set them again.
        theme {
            view.content.setTextColor(primaryTextColor)
            view.icon.tintImage(secondaryTextColor)
        }
        return createHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: ItemHolder<*>, position
: Int) {
        val itemView = holder.itemView
        // The cast throws ClassCastException if any other ItemHolder type is routed to this
        // delegate.
        val colorItem = item as ColorSettingItem
        toBind(colorItem, holder.disposables, ItemBinder(itemView, colorItem))

        toEventBind(colorItem, holder.disposables) {
            // Each click becomes a ContextAction carrying the row view's context.
            add({ clicks() }, itemView) { ContextAction(itemView.context) }
        }
    }

    override fun layoutRes() = R.layout.item_content_color
}

// Views of the layout, looked up by id.
private val View.content: TextView get() = findViewById(R.id.content)
private val View.icon: ImageView get() = findViewById(R.id.icon)
