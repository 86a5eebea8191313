/*
 * Builds and binds the list row that shows a cover image and an avatar image while a profile is
 * being edited. View creation lays out the header space and avatar once per holder. Binding casts
 * each item to ProfileEditPresenter and attaches two state bindings and two click bindings to the
 * holder's scope, one of each per image, told apart by the CLICK_COVER and CLICK_AVATAR tags.
 */
package app.profile.edit.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import app.binding.add
import app.binding.bindAction as bindSelector
import app.binding.createHolder
import app.binding.toBind
import app.binding.toEventBind
import com.milerix.app.ui.base.user.UserProfileActivity
import com.lastcube.app.R
import mvi.core.adapter.ItemDelegate
import mvi.core.adapter.ItemHolder
import mvi.core.adapter.ViewHolder
import app.mvi.list.containerView
import com.milerix.app.ui.base.user.layoutHeaderViews
import unnamed.ClickAction
import unnamed.ClicksMapper2
import unnamed.CommentFieldSelector
import unnamed.ViewFactory

class AvatarItemDelegate : ItemDelegate<ItemHolder<*>> {

    override fun createViewHolder(v: View, parent: ViewGroup): ViewHolder {
        val sp = v.findViewById<Space>(R.id.space)
        val ava = v.findViewById<ImageView>(R.id.avatar)
        UserProfileActivity.layoutHeaderViews(sp, ava)

        return createHolder(v, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, item: ItemHolder<*>, payloads: Int) {
        // Any item that is not a ProfileEditPresenter throws ClassCastException here, so this
        // delegate must only be registered for that item type.
        val model = item as ProfileEditPresenter

        val view = holder.containerView

        model.toBind(holder.scope) {
            bindSelector(CommentFieldSelector.FIRST, ClickAction(CLICK_COVER, view), null)
            bindSelector(CommentFieldSelector.SECOND, ClickAction(CLICK_AVATAR, view), null)
        }

        model.toEventBind(holder.scope) {
            add(ClicksMapper2.FIRST, view.findViewById<ImageView>(R.id.cover), ViewFactory(CLICK_COVER, view))
            add(ClicksMapper2.SECOND, view.findViewById<ImageView>(R.id.avatar), ViewFactory(CLICK_AVATAR, view))
        }
    }

    override fun layoutId(): Int = R.layout.item_edit_avatar

    companion object {
        /**
         * Distinct tags: the same value goes to both the state binding and the click binding of
         * one image.
         */
        private const val CLICK_COVER = 0
        private const val CLICK_AVATAR = 1
    }
}
