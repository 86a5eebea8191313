/*
 * Binds a centered text row. On every bind it sets the theme text color, pushes the view model's
 * content into the TextView through CenterTextGetter, and sends clicks as ContextAction events
 * that CenterTextViewModel routes to emptyEvents.
 */
package app.ui.items.centertext

import android.view.View
import android.view.ViewGroup
import app.events.ContextAction
import app.permission.theme
import app.binding.createHolder
import app.binding.toBind
import app.binding.toEventBind
import com.lastcube.app.R
import android.widget.TextView
import mvi.adapter.ItemDelegate
import mvi.adapter.ItemHolder
import mvi.adapter.ViewHolder

private val View.content: TextView get() = findViewById(R.id.content)

class CenterTextItemDelegate : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder = createHolder(view, parent)

    override fun bindViewHolder(holder: ViewHolder, item: ItemHolder<*>, position: Int) {
        // The cast throws ClassCastException if any other ItemHolder type reaches this delegate.
        val viewModel = item as CenterTextViewModel
        val itemView = holder.itemView

        theme(holder.disposables) { itemView.content.setTextColor(primaryTextColor) }
        // CenterTextGetter extracts the string, and the lambda assigns it as the TextView's text.
        toBind(viewModel, holder.disposables) { add(CenterTextGetter, { itemView.content.text = this }, null) }
        // ClicksLambda supplies the click stream, and each click yields a ContextAction for the
        // item.
        toEventBind(viewModel, holder.disposables) { add(ClicksLambda, itemView) { ContextAction(itemView.context) } }
    }

    override fun layoutRes() = R.layout.item_center_text
}
