/*
 * Renders AlgorithmTagViewModel items with the item_content_text_more layout. Creation sets the
 * more icon, hides it and tints it with theme colors. Binding attaches ItemBinder for state and
 * makes a click anywhere on the item view run AlgorithmMenuAction. That action receives this
 * delegate, the view and the view model.
 */
package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.permission.theme
import com.lastcube.app.R
import lib.reactor.adapter.ItemDelegate
import lib.reactor.adapter.ItemHolder
import lib.reactor.adapter.ViewHolder
import app.binding.bindEvent
import app.binding.createHolder as makeViewHolder
import app.binding.toBind
import app.binding.toEventBind

class MoreItemDelegate : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        val more = view.findViewById<ImageView>(R.id.more)
        more.setImageResource(R.mipmap.ic_more_vert_white_24)
        // Kept hidden; the whole item view takes clicks instead.
        more.visibility = View.GONE

        theme {
            val more = view.findViewById<ImageView>(R.id.more)
            more.tintImage(primaryTextColor);
            view.findViewById<TextView>(R.id.content).setTextColor(secondaryTextColor)
        }
        return makeViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
        val viewModel = model as AlgorithmTagViewModel
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.scope, ItemBinder(itemView))
        viewModel.toEventBind(viewHolder.scope) {
            // The click source is the entire item view, not the hidden more icon.
            bindEvent(ItemViewClickSelector, itemView, AlgorithmMenuAction(this@MoreItemDelegate, itemView, viewModel))
        }
    }

    override val layoutId: Int = R.layout.item_content_text_more
}
