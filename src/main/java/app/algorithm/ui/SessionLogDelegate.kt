/*
 * Renders a session's version log as a list item. The fixed text size and the theme colours are
 * applied once, when the view holder is created. The log text is bound on each bind through
 * LogItemBinder, under the holder's scope.
 */
package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.dpToPx
import app.core.tintImage
import app.extension.createColorDrawable
import app.binding.bindTo
import app.binding.createViewHolderFor
import app.mvi.item.ItemDelegate
import app.mvi.item.ItemHolder
import app.mvi.item.ViewHolder
import app.permission.observeTheme
import app.theme.model.Theme
import com.lastcube.app.R

class SessionLogDelegate : ItemDelegate<ItemHolder<*>>
{
    /**
     * Colours the log text with the primary text colour, the back view with a divider-coloured
     * drawable and the quotation icon with the secondary text colour.
     */
    class SessionLogThemeBinder(private val view: View) : (Theme) -> Unit
    {
        override fun invoke(theme: Theme)
        {
            view.findViewById<TextView>(R.id.log).setTextColor(theme.primaryTextColor)
            view.findViewById<View>(R.id.back).background =
                    createColorDrawable(theme.dividerColor, dpToPx(2))
            view.findViewById<ImageView>(R.id.quotation).tintImage(theme.secondaryTextColor)
        }
    }

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder
    {
        // The text size is set in scaled pixels, because a plain float assignment to textSize uses
        // that unit.
        view.findViewById<TextView>(R.id.log).textSize = 15f

        // Only the action is passed here, so the theme subscription is set up once for each
        // created view, not on every bind.
        observeTheme(action = SessionLogThemeBinder(view))

        return createViewHolderFor(this, view, parent)
    }

    override val layoutId = R.layout.item_session_log

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int)
    {
        // Throws ClassCastException if this delegate is given a holder of any other type.
        val viewModel = model as SessionLogViewModel

        with(holder.itemView)
        {
            bindTo(viewModel, holder.scope, LogItemBinder(this))
        }
    }
}
