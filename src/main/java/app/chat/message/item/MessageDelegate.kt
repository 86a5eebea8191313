/*
 * Gives chat rows a shared bubble frame. createViewHolder inflates a base layout and puts each
 * subtype's view into its contentLayout. bindBase adds avatar bindings and two model streams to
 * the holder's disposables, and updateAlignment styles a row for the sender or for others. The
 * subclasses here call bindBase before their own bindings, and the updateAlignment override calls
 * the base version first.
 */
package app.chat.message.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.algorithm.sync.UserCache
import app.core.dpToPx
import app.core.getThemeColor
import app.permission.disposeWith
import app.theme.model.ThemeManager
import app.mvi.currentModel
import com.lastcube.app.R
import app.mvi.modelChanges
import top.defaults.drawabletoolbox.DrawableBuilder
import store.adapter.ItemDelegate
import store.adapter.ViewHolder

abstract class MessageDelegate<T : MessageViewModel<*, *>> : ItemDelegate<T> {

    companion object {
        /**
         * Used in dp as the bubble corner radius and as the top gap above other users' bubbles.
         */
        const val BUBBLE_RADIUS = 2
    }

    override fun createViewHolder(
            view: View,
            parent: ViewGroup
    ): ViewHolder {
        val layout = LayoutInflater.from(view.context)
                .inflate(R.layout.item_message_base, parent, false)
        // Replaces the params from inflating with attachToRoot false, so the row fills the list
        // width and wraps its height.
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The subtype's view becomes the bubble body, and updateAlignment later gives
        // contentLayout its rounded background.
        layout.contentLayout.addView(view)
        UserCache.bindUserInfo(layout.userInfoView, 12f, false)
        return createHolder(
                delegate = this,
                view = layout,
                group = parent
        )
    }

    /**
     * All four subscriptions go into viewHolder.disposables, so they are released together with
     * the subtype's own bindings.
     */
    open fun bindBase(viewHolder: ViewHolder, viewModel: T) {
        with(viewHolder.itemView) {
            val userId = viewModel.currentModel.senderId
            viewHolder.disposables.add(
                    UserCache.bindUser(
                            userId = userId,
                            infoView = null,
                            avatarView = leftAvatar,
                            visibile = !viewModel.currentModel.isSender,
                            addOnClickListener = !viewModel.currentModel.isSender
                    )
            )
            viewHolder.disposables.add(
                    UserCache.bindUser(
                            userId = userId,
                            infoView = userInfoView,
                            avatarView = rightAvatar,
                            visibile = !viewModel.currentModel.isSender,
                            addOnClickListener = !viewModel.currentModel.isSender
                    )
            )
            // distinctUntilChanged forwards the extracted value only when it differs from the
            // previous one, so the consumer skips model changes that leave that value equal.
            viewModel.modelChanges()
                    .map(FlagExtractor.INSTANCE)
                    .distinctUntilChanged()
                    .subscribe(VisibilityConsumer(this@MessageDelegate, this))
                    .disposeWith(viewHolder.disposables)
            viewModel.modelChanges()
                    .map(ValueExtractor.INSTANCE)
                    .distinctUntilChanged()
                    .subscribe(ProgressBarVisibilityConsumer(this))
                    .disposeWith(viewHolder.disposables)
        }
    }

    /**
     * Sender bubbles are accent-colored and get fixed light grey text; other bubbles are
     * divider-colored and get the theme's primary text color.
     */
    fun setContentTint(content: TextView, isSender: Boolean) {
        if (isSender) {
            content.setTextColor(getThemeColor(R.color.md_grey_50))
        } else {
            content.setTextColor(ThemeManager.theme.primaryTextColor)
        }
    }

    open fun updateAlignment(view: View, isSender: Boolean) {
        view.rightAvatar.visibility = when {
            isSender -> View.VISIBLE
            else -> View.GONE
        }
        view.leftAvatar.visibility = when {
            isSender -> View.GONE
            else -> View.VISIBLE
        }
        view.username.visibility = when {
            isSender -> View.GONE
            else -> View.VISIBLE
        }
        view.bodyLayout.gravity = when {
            isSender -> Gravity.END
            else -> Gravity.START
        }
        val shapeBuilder = DrawableBuilder()
        shapeBuilder.solidColor(when {
            isSender -> ThemeManager.theme.accentColor
            else -> ThemeManager.theme.dividerColor
        })
        shapeBuilder.cornerRadius(BUBBLE_RADIUS.dpToPx())
        view.contentLayout.background = shapeBuilder.build()
        val layoutParams = view.bodyLayout.layoutParams as ConstraintLayout.LayoutParams
        // Start and end margins are kept, and only other users' bubbles get a top gap: isSender
        // false gives 2.dpToPx() and true gives 0. The bottom copies the row's own bottom margin,
        // or 0 when the row has no margin params.
        layoutParams.setMargins(
                /* left = */
                layoutParams.marginStart,
                /* top = */
                if (isSender) 0 else BUBBLE_RADIUS.dpToPx(),
                /* right = */
                layoutParams.marginEnd,
                /* bottom = */
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        view.bodyLayout.layoutParams = layoutParams
    }

}
