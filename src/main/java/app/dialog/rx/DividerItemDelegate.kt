/*
 * Lays out spacer rows whose height comes from a DividerViewModel's ItemDividerModel. The theme's
 * divider color is set either once at creation or on each bind, chosen by showDivider.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import app.permission.theme
import app.binding.createHolder
import com.lastcube.app.R
import mvi.adapter.ItemDelegate
import mvi.adapter.ItemHolder
import mvi.adapter.ViewHolder

class DividerItemDelegate(private val showDivider: Boolean = false) : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Without the flag the themed background is applied once at creation, otherwise on every bind
        if (!showDivider) {
            theme { view.setBackgroundColor(dividerColor) }
        }
        return createHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: ItemHolder<*>, position
: Int) {
        val itemView = holder.itemView
        // This needs two casts, so it fails unless the item is a DividerViewModel whose current
        // model is an ItemDividerModel.
        val model = (item as DividerViewModel).currentModel() as ItemDividerModel

        if (showDivider) {
            // The per-bind theme registration goes into holder.disposables, scoping it to this
            // binding.
            theme(holder.disposables) { itemView.setBackgroundColor(dividerColor) }
        }
        // Height is written only when it differs, so a recycled row already at the right height is
        // left untouched.
        if (itemView.layoutParams.height != model.height) {
            itemView.layoutParams.height = model.height
        }
    }

    override fun layoutRes() = R.layout.item_divider
}
