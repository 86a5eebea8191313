/*
 * Builds and binds a session row. At creation it themes the title and icon colours and reveals the
 * merge button. Each bind then connects the session view model to the title binder and to the
 * action-button binder. Both bindings register their subscriptions with the holder's disposables.
 */
package app.solve.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import app.binding.bindAction
import app.binding.createHolder
import app.binding.toBind
import app.core.tintImage
import app.permission.theme
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ViewHolder
import com.lastcube.app.R

class SessionItemDelegate : ItemDelegate<ItemHolder<*>> {

    override fun layoutId() = R.layout.item_session

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        theme {
            view.findViewById<TextView>(R.id.title).setTextColor(primaryTextColor)
            view.findViewById<ImageView>(R.id.delete).tintImage(secondaryTextColor)
            view.findViewById<ImageView>(R.id.edit).tintImage(secondaryTextColor)
            view.findViewById<ImageView>(R.id.clear).tintImage(secondaryTextColor)
            view.findViewById<ImageView>(R.id.merge).tintImage(secondaryTextColor)
        }
        // The merge button and its spacer are shown regardless of theme, so every row this
        // delegate creates offers merging.
        view.findViewById<ImageView>(R.id.merge).visibility = View.VISIBLE
        view.findViewById<Space>(R.id.mergeSpace).visibility = View.VISIBLE
        return createHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // The cast is a precondition: only SessionViewModel items may reach this delegate.
        val viewModel = model as SessionViewModel
        val disposables = holder.disposables
        val itemView = holder.itemView

        /// 数据显示
        viewModel.toBind(disposables, SolveTitleBinder(itemView))
        // The action binder receives the delegate, the view model and the holder, which gives the
        // buttons access to the row's disposables.
        viewModel.bindAction(disposables, ActionButtonsBinder(holder.itemView, this, viewModel, holder))
    }
}
