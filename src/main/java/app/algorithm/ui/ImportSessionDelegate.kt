/*
 * Renders AlgorithmSessionViewModel2 items with the item_import_session layout. createViewHolder
 * styles each view once with theme colors and drawables and prepares the user info view.
 * bindViewHolder attaches state and event binders to the holder's scope, then binds the session
 * author's name and avatar. The user subscription is added to that same scope, so it is released
 * together with the other bindings when the holder is rebound or recycled.
 */
package app.algorithm.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.permission.theme
import app.algorithm.sync.UserCache
import app.extension.createColorDrawable
import com.lastcube.app.R
import lib.reactor.adapter.ItemDelegate
import lib.reactor.adapter.ItemHolder
import lib.reactor.adapter.ViewHolder
import app.binding.createHolder as makeViewHolder
import app.binding.toBind
import app.binding.toEventBind

class ImportSessionDelegate(val compact: Boolean) : ItemDelegate<ItemHolder<*>> {
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Theme colors are applied only at creation, so rebinding a recycled view does not repeat
        // this work.
        theme {
            view.findViewById<TextView>(R.id.title).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.info).setTextColor(primaryTextColor)

            view.findViewById<ConstraintLayout>(R.id.layout).background = dividerColor.createColorDrawable(2.dpToPx())

            view.findViewById<TextView>(R.id.download).background = primaryTextColor.createRoundedDrawable(2.dpToPx())

            view.findViewById<TextView>(R.id.download).setTextColor(primaryTextColor);

            view.findViewById<TextView>(R.id.coins).setTextColor(secondaryTextColor);
        }

        val userInfoView = view.findViewById<View>(R.id.userInfoView) as LinearLayout
        // Prepared once per view; bindViewHolder fills it for each item.
        UserCache.prepareUserView(userInfoView)

        return makeViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // Throws ClassCastException if a holder of another type is routed to this delegate.
        val viewModel = model as AlgorithmSessionViewModel2
        val itemView = viewHolder.itemView

        viewModel.toBind(viewHolder.scope, ItemSessionBinder(itemView))
        // Passes this delegate as the host for event handling.
        viewModel.toEventBind(viewHolder.scope, ItemEventBinder2(itemView, this, viewModel))

        val importItemModel = viewModel.currentModel() as ImportSessionItemModel
        val userInfoView = itemView.findViewById<View>(R.id.userInfoView) as LinearLayout
        val avatarView = itemView.findViewById<View>(R.id.avatar) as ImageView
        // Adding to the scope drops the previous item's user binding when the holder is reused.
        viewHolder.scope.add(UserCache.bindUser(importItemModel.userId, userInfoView, avatarView))
    }

    override val layoutId: Int = R.layout.item_import_session
}
