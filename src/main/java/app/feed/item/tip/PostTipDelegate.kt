/*
 * Renders a tip row with a title, a value and a top line. From creation on, theme updates restyle
 * it through TipThemeBinder. Each bind connects a PostTipViewModel's fields to the views through
 * TipBinder.
 */
package app.feed.item.tip

import android.view.View
import android.view.ViewGroup
import app.binding.toBind
import app.arch.list.ItemDelegate
import app.arch.list.ItemHolder
import app.arch.list.ViewHolder
import app.permission.observeTheme
import com.lastcube.app.R

class PostTipDelegate : ItemDelegate<ItemHolder<*>> {
    override val layoutId: Int get() = R.layout.item_post_tip

    override fun createViewHolder(v: View, parent: ViewGroup): ViewHolder {
        observeTheme { TipThemeBinder(v)(it) }
        return super.createViewHolder(v, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder<*>, position: Int) {
        // Throws ClassCastException for any other holder type.
        viewModel as PostTipViewModel
        val v = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables, TipBinder(v))
    }

}
