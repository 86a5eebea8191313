/*
 * Creates and binds the cover row. At creation the title text takes the theme's primary text
 * color. At binding, every click on the whole row becomes a ContextAction carrying the row's
 * context, sent to the item's presenter under the holder's scope.
 */
package app.profile.edit.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.events.ContextAction
import app.permission.theme
import app.binding.add
import app.binding.createHolder
import app.binding.toEventBind
import com.lastcube.app.R
import mvi.core.adapter.ItemDelegate
import mvi.core.adapter.ItemHolder
import mvi.core.adapter.ViewHolder
import app.mvi.list.containerView

class CoverItemDelegate : ItemDelegate<ItemHolder<*>> {

    override fun createViewHolder(v: View, parent: ViewGroup): ViewHolder {
        theme {
            v.findViewById<TextView>(R.id.title).setTextColor(primaryTextColor)
        }

        return createHolder(v, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: ItemHolder<*>, payloads: Int) {
        // The item must be an AvatarPickerPresenter, whose handleEvent turns the ContextAction
        // into picker mutations.
        val model = item as AvatarPickerPresenter

        val view = holder.containerView

        model.toEventBind(holder.scope) {
            add(ClicksMapper, view) { ContextAction(view.context) }
        }
    }

    override fun layoutId(): Int = R.layout.item_edit_cover_view
}
