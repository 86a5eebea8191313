/*
 * Draws a title row with a switch for a BooleanContentModel. The title and switch colors come from
 * the theme once, when the view holder is created. On each bind, the row shows the model's title
 * and hands the view to ToggleItemBinder. Clicks anywhere on the row become ContextAction events
 * for the model.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.tintSwitch
import app.events.ContextAction
import app.permission.ThemeDisplay.observeTheme
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding2.view.clicks
import com.lastcube.app.R
import app.binding.bindEventSource
import app.binding.bindModelEvents
import app.binding.bindScope
import app.binding.createHolder
import app.mvi.list.view
import reactor.list.ItemDelegate
import reactor.list.ItemViewModel
import reactor.list.ViewHolder

class ContentSwitchItem : ItemDelegate<ItemViewModel<*>> {

    override fun layoutRes(): Int = R.layout.item_content_switch

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        observeTheme {

            view.findViewById<TextView>(R.id.content).setTextColor(primaryTextColor)
            val toggle = view.findViewById<SwitchMaterial>(R.id.toggle)
            toggle.tintSwitch(accentColor)
        }
        return createHolder(this, view, parent)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        viewModel: ItemViewModel<*>,
        position: Int
    ) {
        val view = viewHolder.view
        // Only BooleanContentModel rows fit this delegate; any other model type throws
        // ClassCastException here.
        val model = viewModel as BooleanContentModel

        view.findViewById<TextView>(R.id.content).text = (model.currentModel() as ItemHolder<*>).text

        model.bindScope(viewHolder.scope, ToggleItemBinder(view))

        model.bindModelEvents(viewHolder.scope) {
            // The event carries the view's Context. BaseItemModel.observe routes it to
            // emptyEvents, which yields no mutations unless a subclass overrides it.
            bindEventSource({ clicks() }, view) { ContextAction(view.context) }
        }
    }
}
