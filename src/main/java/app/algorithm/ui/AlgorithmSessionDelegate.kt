/*
 * Renders an AlgorithmSessionViewModel into the item_algorithm_session layout. Each bind casts the
 * generic holder model, subscribes the item view to theme changes and to the model's text, then
 * wires the arrow click, all under the holder's scope.
 */
package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import app.binding.bindClickTo
import app.binding.bindTo
import app.binding.createViewHolderFor
import app.mvi.item.ItemDelegate
import app.mvi.item.ItemHolder
import app.mvi.item.ViewHolder
import app.permission.observeTheme
import com.lastcube.app.R

class AlgorithmSessionDelegate(enabled: Boolean) : ItemDelegate<ItemHolder<*>>
{
    override fun createViewHolder(view: View, parent: ViewGroup)
        = createViewHolderFor(this, view, parent)

    override val layoutId = R.layout.item_algorithm_session

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int)
    {
        // Throws ClassCastException if this delegate is ever given any other holder type.
        val viewModel = model as AlgorithmSessionViewModel

        with(holder.itemView)
        {
            observeTheme(holder.scope, ItemThemeBinder(this))
            bindTo(viewModel, holder.scope, ItemTextBinder(this))
        }

        // The click binder gets the item view, this delegate, the model and the holder.
        bindClickTo(viewModel, holder.scope,
                    ArrowClickBinder(holder.itemView, this, viewModel, holder))
    }
}
