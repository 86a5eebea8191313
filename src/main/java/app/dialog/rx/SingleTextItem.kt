/*
 * Shows a StringContentModel as a title above its string value. Colors, and the optional title
 * text size, are applied once per view holder from the theme. Each bind then ties the title and
 * the value to the model within the holder's scope.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.permission.ThemeDisplay.observeTheme
import com.lastcube.app.R
import app.binding.bindModel
import app.binding.bindScope
import app.binding.createHolder
import reactor.list.ItemDelegate
import reactor.list.ViewHolder
import app.mvi.list.view

class SingleTextItem(
    private val textSize: Float?,
    // part of the constructor signature; not applied to the title view
    isKeepOneLine: Boolean?
) : ItemDelegate<ItemViewModel> {

    override fun layoutRes(): Int = R.layout.item_vertical_single_text

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {

        observeTheme {
            view.findViewById<TextView>(R.id.title).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.value).setTextColor(secondaryTextColor)
            // A null textSize keeps the layout's size. A set value goes through
            // TextView.setTextSize(float), so it is read in scaled pixels.
            textSize?.let { view.findViewById<TextView>(R.id.title).textSize = it }
        }

        return createHolder(this, view, parent)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        viewModel: ItemViewModel,
        position: Int
    ) {
        val view = viewHolder.view
        // Only StringContentModel rows fit here; any other model type throws ClassCastException.
        val model = viewModel as StringContentModel

        model.bindScope(viewHolder.scope) {
            bindModel({ text }, { view.findViewById<TextView>(R.id.title).text = this }, null)
            bindModel({ itemValue }, { view.findViewById<TextView>(R.id.value).text = this }, null)
        }
    }
}
