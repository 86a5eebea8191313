/*
 * Renders a comment notification row that shows the comment next to the post it belongs to.
 * createViewHolder applies theme colours to a new holder and gives the post block a background
 * built from the divider colour. bindViewHolder binds both users and seven fields of the
 * ItemNotificationModel, then hooks up three click sources. All of these subscriptions go into the
 * holder's disposables. Each click source reports through NotificationClickAction with its own
 * code: 0 for the post layout, 1 for reply and 2 for more.
 */
package app.notification.inbox

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.algorithm.sync.UserCache
import app.core.createDrawable
import app.core.dpToPx
import app.core.formatPrettyTime
import app.core.tintImage
import app.image.loadImageWithPlaceholder
import app.permission.theme
import binding.ext.add
import binding.ext.bindEvent
import binding.ext.createHolder
import binding.ext.toBind
import binding.ext.toEventBind
import com.milerix.base.widget.TextViewClick
import com.lastcube.app.R
import io.reactivex.rxkotlin.plusAssign
import mvvm.adapter.ItemDelegate
import mvvm.adapter.ItemHolder
import mvvm.adapter.ViewHolder
import unnamed.ImageClicksMapper

class NotificationDelegate : ItemDelegate {
    override fun layoutId(): Int = R.layout.item_notification

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        theme {
            UserCache.applyTheme(view.findViewById<LinearLayout>(R.id.userInfoView))
            UserCache.applyTheme(view.findViewById<View>(R.id.postUserInfoView), isPrimary = false)
            view.findViewById<LinearLayout>(R.id.postLayout).background = createDrawable(dividerColor, 2.dpToPx())
            view.findViewById<TextView>(R.id.created).setTextColor(secondaryTextColor)
            view.findViewById<TextView>(R.id.type).setTextColor(secondaryTextColor)
            view.findViewById<TextViewClick>(R.id.content).setTextColor(primaryTextColor)
            view.findViewById<TextViewClick>(R.id.postContent).setTextColor(primaryTextColor)
            view.findViewById<ImageView>(R.id.reply).tintImage(secondaryTextColor)
            view.findViewById<ImageView>(R.id.more).tintImage(secondaryTextColor)
        }

        return createHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder, position: Int) {
        // Any ItemHolder other than NotificationViewModel makes this cast throw.
        val item = viewModel as NotificationViewModel

        val view = viewHolder.itemView

        // The commenter fills the primary user view, including its avatar.
        val userDisposable = UserCache.bindUser(
            (item.model() as ItemNotificationModel).userId,
            view.findViewById<LinearLayout>(R.id.userInfoView),
            view.findViewById<ImageView>(R.id.avatar)
        )
        viewHolder.disposables += userDisposable

        // The post author fills the secondary view: the avatar argument is null and the last
        // argument is true, the same call shape as the like row's second user.
        val postUserDisposable = UserCache.bindUser(
            (item.model() as ItemNotificationModel).postUserId,
            view.findViewById<View>(R.id.postUserInfoView),
            null,
            true
        )
        viewHolder.disposables += postUserDisposable

        // Data bindings use lambda selectors over ItemNotificationModel, and this is the selected
        // value inside each setter.
        item.toBind(viewHolder.disposables) {
            add({ content }, {
                view.findViewById<TextViewClick>(R.id.content).text = this
            }, null)
            add({ created }, {
                view.findViewById<TextView>(R.id.created).text = formatPrettyTime(this)
            }, null)
            add({ image }, {
                val image = this
                // A comment image without a URL hides its view with GONE.
                if (image.hasUrl()) {
                    view.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.image).loadImageWithPlaceholder(image.url)
                } else {
                    view.findViewById<ImageView>(R.id.image).visibility = View.GONE
                }
            }, null)
            add({ postImage }, {
                val postImage = this
                // postImage is a plain URL string. The view model leaves it empty when the post
                // has no images or an unknown type, and then this view is hidden.
                if (postImage.isNotEmpty()) {
                    view.findViewById<ImageView>(R.id.postImage).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.postImage).loadImageWithPlaceholder(postImage)
                } else {
                    view.findViewById<ImageView>(R.id.postImage).visibility = View.GONE
                }
            }, null)
            add({ isLike }, {
                // isSelected reflects the like state that LikeSync reported when the view model
                // was built.
                view.findViewById<ImageView>(R.id.like).isSelected = this
            }, null)
            add({ postContent }, {
                view.findViewById<TextViewClick>(R.id.postContent).text = this
            }, null)
            add({ liked }, {
                // liked holds the comment's like count, turned into display text with toString.
                view.findViewById<TextView>(R.id.likeCount).text = toString()
            }, null)
        }
        // Click events are bound apart from the data bindings but share the same disposables.
        item.toEventBind(viewHolder.disposables) {
            // Code 0: a tap on the post block.
            bindEvent(
                PostLayoutClicks,
                view.findViewById<LinearLayout>(R.id.postLayout),
                NotificationClickAction(0, item, view)
            )
            // Code 1: the reply button; this call passes view before item, unlike the other two.
            bindEvent(
                ImageClicksMapper.IMAGE_CLICKS,
                view.findViewById<ImageView>(R.id.reply),
                NotificationClickAction(1, view, item)
            )
            // Code 2: the more button.
            bindEvent(
                ImageClicksMapper.IMAGE_CLICKS_SECOND,
                view.findViewById<ImageView>(R.id.more),
                NotificationClickAction(2, item, view)
            )
        }
    }
}
