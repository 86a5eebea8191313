/*
 * Renders a user row in a list. createViewHolder sets the row's text sizes once per holder.
 * bindViewHolder either fills the row from a loaded user or, when only the id is known, hands the
 * row to UserCache to fill. When the delegate is clickable, each bind also attaches a
 * ProfileClickListener built from the holder and the item.
 */
package app.profile.ui

import android.view.View
import android.view.ViewGroup
import app.algorithm.sync.UserCache
import app.data.model2.SimpleUserModel
import app.image.setImagePath
import com.lastcube.app.R
import app.binding.createHolder
import android.widget.ImageView
import android.widget.TextView
import lib.adapter.delegate.ItemDelegate
import lib.adapter.delegate.ItemHolder
import lib.adapter.delegate.ViewHolder

class UserDelegate(private val clickable: Boolean = true) : ItemDelegate<ItemHolder<*>> {

    /**
     * Text sizes are set once when the holder is created, not on each bind: the name at 15f and
     * the signature at 12f, with the role flag true.
     */
    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        UserCache.applyCardStyle(view, 15f, true, 12f)
        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // Smart cast: any ItemHolder other than a UserItem throws ClassCastException here.
        model as UserItem
        val user = model.data.user
        // A UserItem built from an id alone has no user, so the row is filled through the cache
        // rather than from the user's fields.
        if (user == null) {
            bindUserInfo(viewHolder, model)
        } else {
            with(viewHolder.itemView) {
                avatar.setImagePath(user.photoUrl)
                username.text = user.username
                vip.visibility = if (user.vipActive) View.VISIBLE else View.GONE
                verify.visibility = if (user.isComplete) View.VISIBLE else View.GONE
                signature.text = user.signature
                // An empty wcaId hides the view: "" gives GONE, and the text is still set to "".
                wcaId.visibility = if (user.wcaId.isNotEmpty()) View.VISIBLE else View.GONE
                wcaId.text = user.wcaId
            }
        }
        // The listener is attached only when clickable is true; with clickable false, this
        // delegate attaches none.
        if (clickable) {
            viewHolder.itemView.setOnClickListener(ProfileClickListener(viewHolder, model))
        }
    }

    override val layoutId: Int get() = R.layout.item_simple_user


    /**
     * Runs only when the user is missing. If the layout has no userInfoView, nothing is bound.
     */
    private fun bindUserInfo(viewHolder: ViewHolder, viewModel: BaseUserItem<*>) {
        with(viewHolder.itemView) {
            userInfoView?.let {
                val userId = viewModel.data.userId
                UserCache
                        .bindUser(userId, it, avatar)
                        .apply {
                            // The subscription returned by bindUser is added to the holder's
                            // disposables, so the holder keeps it instead of dropping it.
                            viewHolder.disposables.add(this)
                        }
            }
        }
    }
}

// The views of item_simple_user, looked up by id.
private val View.avatar: ImageView get() = findViewById(R.id.avatar)
private val View.username: TextView get() = findViewById(R.id.username)
private val View.vip: ImageView get() = findViewById(R.id.vip)
private val View.verify: ImageView get() = findViewById(R.id.verify)
private val View.signature: TextView get() = findViewById(R.id.signature)
private val View.wcaId: TextView get() = findViewById(R.id.wcaId)
private val View.userInfoView: View? get() = findViewById(R.id.userInfoView)

/** The model of a user item: the user, or only the id while the user is not loaded. */
private val <T : BaseUserModel> BaseUserItem<T>.data: T get() = currentModel()

// The user's fields under the names this row reads them by.
private val SimpleUserModel.photoUrl: String get() = avatar
private val SimpleUserModel.vipActive: Boolean get() = isVipActive()
private val SimpleUserModel.isComplete: Boolean get() = isComplete()

/** The row's text sizes: the name at [nameFont], the signature at [sigFont]. */
private fun UserCache.applyCardStyle(view: View, nameFont: Float, showRole: Boolean, sigFont: Float) =
    applyTextSizes(view, nameFont, showRole, sigFont)
