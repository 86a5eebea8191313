/*
 * Renders a row with a title, a value string and an optional trailing icon for a BaseItemModel.
 * Theme colors are set when the view holder is created. On each bind, the model's title, view type
 * and stringified value are tied to their views within the holder's scope. The view type picks the
 * icon: 0 hides it, 1 shows a right arrow, and 2 shows a vertical-more icon. With withClick set,
 * taps on the row become ContextAction events, which reach the model's emptyEvents.
 */
package app.dialog.rx

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.events.ContextAction
import app.permission.ThemeDisplay.observeTheme
import com.lastcube.app.R
import app.binding.bindEventSource
import app.binding.bindModel
import app.binding.bindModelEvents
import app.binding.bindScope
import app.binding.createHolder
import reactor.list.ItemDelegate
import reactor.list.ViewHolder
import app.mvi.list.view

open class ContentTextItem(
    private val withClick: Boolean = false,
    private val withIcon: Boolean = false
) : ItemDelegate<BaseItemModel<Any>> {

    final override val layoutId: Int

    init {
        layoutId = if (withClick) R.layout.item_content_text
        else R.layout.item_content_text
    }

    override fun layoutRes(): Int = layoutId

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {

        observeTheme {

            view.findViewById<TextView>(R.id.content).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.value).setTextColor(secondaryTextColor)
            view.findViewById<ImageView>(R.id.icon).tintImage(secondaryTextColor)
        }

        return createHolder(this, view, parent)
    }

    override fun bindViewHolder(
            viewHolder: ViewHolder,
            viewModel: BaseItemModel<Any>,
            position: Int
    ) {

        val view = viewHolder.view

        if (withIcon) {

            // This theme subscription is bound to viewHolder.scope, so it lives with the current
            // bind, unlike the one in createViewHolder.
            observeTheme(viewHolder.scope) {

                view.findViewById<TextView>(R.id.content).setTextColor(primaryTextColor)
                view.findViewById<TextView>(R.id.value).setTextColor(secondaryTextColor)
                view.findViewById<ImageView>(R.id.icon).tintImage(secondaryTextColor)
            }
        }

        viewModel.bindScope(viewHolder.scope) {

            bindModel(TitleTextGetter, { view.findViewById<TextView>(R.id.content).text = this }, null)
            bindModel(LayoutTypeGetter, {

                // A view type outside 0 to 2 runs no branch, so the icon keeps whatever visibility
                // and image a previous bind of this recycled view left.
                when (this) {

                    0 -> {
                        view.findViewById<ImageView>(R.id.icon).visibility = View.GONE
                    }
                    1 -> {
                        view.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                        view.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_arrow_right)
                    }
                    2 -> {
                        view.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                        view.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_more_vert_white_24)
                    }
                }
            }, null)
            // The value goes through the model's stringify, which defaults to toString(), so a
            // subclass controls how it reads. For example, a Boolean value of true shows as "true"
            // by default.
            bindModel({ viewModel.stringify(itemValue) }, { view.findViewById<TextView>(R.id.value).text = this }, null)
        }

        if (withClick) {

            viewModel.bindModelEvents(viewHolder.scope) {

                bindEventSource(ViewClickStream, view) { ContextAction(view.context) }
            }
        }
    }
}
