/*
 * Renders a TagListViewModel's notes as a row of chips in item_solve_tags. Each bind casts the
 * holder and routes the note list through TagsBinder under the holder's scope, which rebuilds the
 * chips.
 */
package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import app.binding.bindTo
import app.binding.createViewHolderFor
import app.mvi.item.ItemDelegate
import app.mvi.item.ItemHolder
import app.mvi.item.ViewHolder
import com.lastcube.app.R

class SolveTagsDelegate : ItemDelegate<ItemHolder<*>>
{
    override fun createViewHolder(view: View, parent: ViewGroup)
        = createViewHolderFor(this, view, parent)

    override val layoutId = R.layout.item_solve_tags

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int)
    {
        // Throws ClassCastException for any holder that is not a TagListViewModel.
        val viewModel = model as TagListViewModel

        with(holder.itemView)
        {
            bindTo(viewModel, holder.scope, TagsBinder(this))
        }
    }
}
