package app.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.LongClickBinding
import app.mvi.list.ItemDelegate
import app.binding.bindEvent
import app.binding.bindEventsTo
import app.binding.bindModel
import app.binding.bindProperty
import app.feed.item.reply.PostViewHolder
import app.core.tintImage
import app.cube.model.ConsumeTouchListener
import app.permission.observeTheme
import app.permission.isTablet
import app.algorithm.sync.UserCache
import com.lastcube.app.R

/**
 * Binds one comment row: user info, text, date, likes, image and clicks. Subclasses fix the item
 * type T.
 */
abstract class CommentBinder<T : CommentItem> : ItemDelegate<PostViewHolder, T> {
    override fun bind(holder: PostViewHolder, viewModel: T, position: Int) {
        // The user-info subscription shares the holder's disposables with every binding below.
        val bind = UserCache.instance.bindUserInfo(
            (viewModel.currentModel() as CommentModel).getUserId(),
            holder.userInfoView,
            holder.avatar
        )
        val disposables = holder.disposables
        
        disposables.add(bind)
    
        bindModel(viewModel, holder.disposables) {
            bindProperty(
                CommentContentGetter,
                CommentTextBinder(holder),
                null
            )
            bindProperty(
                CommentDateFormatter(this@CommentBinder),
                CommentUserNameBinder(holder),
                null
            )
            bindProperty(
                CommentLikeCountGetter,
                LikeCountBinder(holder),
                null
            )
        
            // PropertyPredicate.FIRST feeds the like icon and SECOND feeds ToggleHandler.
            bindProperty(
                PropertyPredicate.FIRST,
                LikeIconBinder(holder),
                null
            )
            bindProperty(
                PropertyPredicate.SECOND,
                ToggleHandler(this@CommentBinder, holder, viewModel),
                null
            )
        
            bindProperty(
                CommentImageGetter,
                CommentImageBinder(holder),
                null
            )
        }
    
        bindEventsTo(viewModel, holder.disposables) {
            // A click on the like text runs CommentDeleteAction, which requests the opposite of
            // the comment's current liked state.
            bindEvent(
                ActionClicks,
                holder.likeText,
                CommentDeleteAction(holder, viewModel)
            )
        
            bindEvent(
                ViewClickAction.FIRST,
                holder.replyButton,
                ReplyClickAction(holder, viewModel)
            )
            bindEvent(
                ViewClickAction.SECOND,
                holder.imageView,
                ShowToastAction(holder, viewModel)
            )
            // A long press anywhere on the item view runs ReportCommentAction.
            val eventsTo = arrayOf(
                holder.itemView to ReportCommentAction(holder, viewModel)
            )
        
            +LongClickBinding(
                LongClicksMapper,
                eventsTo
            )
        }
    }
    
    /**
     * 0 and 8 are View.VISIBLE and View.GONE. viewThreadText can be null, so both calls are
     * null-safe. Each call sets a new click listener, replacing the previous one.
     */
    open fun bindVisibility(holder: PostViewHolder, visible: Boolean, viewModel: T) {
        val viewThreadText = holder.viewThreadText
        val visibility = if (visible) 0 else 8
        
        viewThreadText?.visibility = visibility
        viewThreadText?.setOnClickListener(
            ActionClickListener(viewModel)
        )
    }
    
    /**
     * Inflates the shared comment layout and nests the given itemView in its replyLayout.
     */
    override fun create(itemView: View, parent: ViewGroup): PostViewHolder {
        val view = LayoutInflater
            .from(itemView.context)
            .inflate(R.layout.item_comment_base, parent, false)
        val holder = PostViewHolder(view)
        // Text colors, the reply tint and the avatar corner radius are set inside observeTheme,
        // which supplies primaryTextColor and secondaryTextColor.
        ThemeDisplay
            .observeTheme {
                UserCache
                    .instance
                    .setCornerRadius(
                        holder.userInfoView,
                        12f,
                        false
                    )
                holder
                    .createdText
                    .setTextColor(
                        secondaryTextColor
                    )
                holder
                    .contentText
                    .setTextColor(
                        primaryTextColor
                    )
                holder
                    .viewThreadText
                    ?.setTextColor(
                        secondaryTextColor
                    )
                holder
                    .replyButton
                    .tintImage(
                        secondaryTextColor
                    )
            }
    
        holder
            .contentText
            .setOnTouchListener(
                ConsumeTouchListener
            )
    
        // addView throws IllegalStateException if itemView already has a parent, so each itemView
        // can back only one holder.
        holder
            .replyLayout
            .addView(itemView)
        
        return holder
    }
}
