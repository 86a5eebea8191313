/*
 * Renders a like notification row in a list adapter. createViewHolder applies theme colours to the
 * static views of a new holder. bindViewHolder then wires the data for each position: it binds the
 * liker's user info, binds the signed-in user's info when someone is logged in, and binds four
 * selectors over the item's ItemNotificationLikeModel. Every subscription goes into the holder's
 * disposables, so it lives only as long as that holder's binding.
 */
package app.notification.inbox

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.core.createDrawable
import app.core.dpToPx
import app.core.formatPrettyTime
import app.image.loadImageWithPlaceholder
import app.permission.theme
import binding.ext.add
import binding.ext.createHolder
import binding.ext.toBind
import com.milerix.base.widget.TextViewClick
import com.lastcube.app.R
import io.reactivex.rxkotlin.plusAssign
import mvvm.adapter.ItemDelegate
import mvvm.adapter.ItemHolder
import mvvm.adapter.ViewHolder

class LikeInboxDelegate : ItemDelegate {
    override fun layoutId(): Int = R.layout.item_like_inbox

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        UserCache.applyTheme(view.findViewById<LinearLayout>(R.id.userInfoView))
        // The second user view is themed as non-primary, unlike the liker's view above.
        UserCache.applyTheme(view.findViewById<View>(R.id.toUserInfoView), isPrimary = false)

        theme {
            view.findViewById<TextView>(R.id.likeContent).setTextColor(primaryTextColor)
            view.findViewById<TextView>(R.id.created).setTextColor(secondaryTextColor)
            view.findViewById<LinearLayout>(R.id.contentLayout).background = createDrawable(dividerColor, 2.dpToPx())
        }

        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder, position: Int) {
        // Any ItemHolder other than PostItemViewModel makes this cast throw ClassCastException.
        val item = viewModel as PostItemViewModel

        val view = viewHolder.itemView

        // The model must be an ItemNotificationLikeModel, or this cast throws.
        val userId = (item.model() as ItemNotificationLikeModel).userId

        val userDisposable = UserCache.bindUser(
            userId,
            view.findViewById<LinearLayout>(R.id.userInfoView),
            view.findViewById<ImageView>(R.id.avatar)
        )
        viewHolder.disposables += userDisposable

        val currentUser = AccountManager.userId

        // With no signed-in user, the second user view is not bound at all for this position.
        currentUser?.let {
            val toUserDisposable = UserCache.bindUser(
                it,
                view.findViewById<View>(R.id.toUserInfoView),
                null,
                true
            )
            viewHolder.disposables += toUserDisposable
        }

        // Each add pairs a selector with a setter block, in which this is the value the selector
        // read.
        item.toBind(viewHolder.disposables) {
            add(CreatedSelector, {
                view.findViewById<TextView>(R.id.created).text = formatPrettyTime(this)
            }, null)
            add(ContentSelector, {
                view.findViewById<TextViewClick>(R.id.content).text = this
            }, null)
            add(IdSelector, {
                // LikeTarget is sealed with two subclasses, so ReplyLike gets the reply label and
                // PostLike falls to the post label.
                if (this is LikeTarget.ReplyLike) {
                    view.findViewById<TextView>(R.id.likeContent).setText(R.string.liked_your_reply)
                } else {
                    view.findViewById<TextView>(R.id.likeContent).setText(R.string.like_your_post)
                }
            }, null)
            add(ImageSelector, {
                val image = this
                // An image model without a URL sets the view to GONE, so it takes no layout space.
                if (image.hasUrl()) {
                    view.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                    theme {
                        view.findViewById<ImageView>(R.id.image).loadImageWithPlaceholder(image.url)
                    }
                } else {
                    view.findViewById<ImageView>(R.id.image).visibility = View.GONE
                }
            }, null)
        }
    }
}
