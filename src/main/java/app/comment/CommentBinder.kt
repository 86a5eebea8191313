/*
 * Base list delegate for comment rows. createViewHolder inflates a shared comment layout, applies
 * theme colors and nests the row's own view inside it. bindViewHolder then wires a comment item to
 * that holder. Value bindings pair getters that read from the item with binders that write to
 * views, and event bindings connect view clicks to action objects. Every subscription goes into
 * the holder's disposables, so they all share the holder's lifetime.
 */
package app.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import app.base.item.ItemDelegate
import app.binding.toBind
import app.binding.add
import app.binding.toEventBind
import app.mvi.list.ViewHolder
import unnamed.PropertyPredicate
import unnamed.ViewClickAction
import app.feed.item.reply.PostViewHolder
import app.core.tintImage
import app.cube.model.ConsumeTouchListener
import app.permission.observeTheme
import app.permission.isTablet
import app.algorithm.sync.UserCache
import app.algorithm.sync.bindUserInfo
import app.algorithm.sync.setCornerRadius
import com.lastcube.app.R

abstract class CommentBinder<T : CommentItem> : ItemDelegate<T> {
    override fun bindViewHolder(holder: ViewHolder, viewModel: T, position: Int) {
        // The cast throws if the holder is not a PostViewHolder; holders made by createViewHolder
        // below always are.
        holder as PostViewHolder
        // The item's current model must be a CommentModel; its userId picks whose info and avatar
        // fill the row header.
        val bind = UserCache.instance.bindUserInfo(
            (viewModel.currentModel() as CommentModel).userId,
            holder.userInfoView,
            holder.avatar
        )
        val disposables = holder.disposables
        
        // Stored in the same disposables as the bindings below, so the user-info subscription ends
        // together with them.
        disposables.add(bind)
    
        // Each add pairs a getter of a value from the item with a binder that writes that value to
        // the holder; all six pass null as the third argument.
        viewModel.toBind(holder.disposables) {
            add(
                CommentContentGetter,
                CommentTextBinder(holder),
                null
            )
            // The formatter receives this delegate as its argument, and its result goes to the
            // user-name binder rather than a date view.
            add(
                CommentDateFormatter(this@CommentBinder),
                CommentUserNameBinder(holder),
                null
            )
            add(
                CommentLikeCountGetter,
                LikeCountBinder(holder),
                null
            )
        
            add(
                PropertyPredicate.FIRST,
                LikeIconBinder(holder),
                null
            )
            // The unchecked cast lets ToggleHandler accept this delegate whatever its concrete
            // item type is.
            add(
                PropertyPredicate.SECOND,
                ToggleHandler(this@CommentBinder as CommentBinder<CommentItem>, holder, viewModel),
                null
            )
        
            add(
                CommentImageGetter,
                CommentImageBinder(holder),
                null
            )
        }
    
        // Each event binding takes a function that builds an event stream from a view, the view to
        // listen on, and a handler that runs once per event.
        viewModel.toEventBind(holder.disposables) {
            // Tapping the like count runs CommentDeleteAction, which flips the comment's like
            // state.
            add(
                ActionClicks,
                holder.likeText,
                { CommentDeleteAction(holder, viewModel)() }
            )
        
            add(
                ViewClickAction.FIRST as (View) -> Observable<Unit>,
                holder.replyButton,
                { ReplyClickAction(holder, viewModel)() }
            )
            add(
                ViewClickAction.SECOND as (View) -> Observable<Unit>,
                holder.imageView,
                { ShowToastAction(holder, viewModel)() }
            )
            // Each pair is wired below to long clicks through LongClicksMapper; the only entry is
            // the whole row, which runs ReportCommentAction.
            val eventsTo = arrayOf(
                holder.itemView to ReportCommentAction(holder, viewModel)
            )
        
            for ((view, action) in eventsTo) add(LongClicksMapper, view, { action() })
        }
    }
    
    open fun bindVisibility(holder: PostViewHolder, visible: Boolean, viewModel: T) {
        val viewThreadText = holder.viewThreadText
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden label takes no layout space.
        val visibility = if (visible) 0 else 8
        
        // viewThreadText is nullable; when the layout has none, both the visibility change and the
        // click listener are skipped.
        viewThreadText?.visibility = visibility
        // The listener is set again on every call, including when the label is being hidden.
        viewThreadText?.setOnClickListener(
            ActionClickListener(viewModel)
        )
    }
    
    override fun createViewHolder(itemView: View, parent: ViewGroup): PostViewHolder {
        // The inflated base layout becomes the holder's root; the itemView passed in is nested
        // inside it further down.
        val view = LayoutInflater
            .from(itemView.context)
            .inflate(R.layout.item_comment_base, parent, false)
        val holder = PostViewHolder(view)
        // The callback gets the Theme as it; the text colors and the reply icon tint all come from
        // its primary and secondary text colors.
        observeTheme {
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
                        it.secondaryTextColor
                    )
                holder
                    .contentText
                    .setTextColor(
                        it.primaryTextColor
                    )
                holder
                    .viewThreadText
                    ?.setTextColor(
                        it.secondaryTextColor
                    )
                holder
                    .replyButton
                    .tintImage(
                        it.secondaryTextColor
                    )
            }
    
        holder
            .contentText
            .setOnTouchListener(
                ConsumeTouchListener
            )
    
        // The supplied itemView is added inside replyLayout, so each row's own content sits within
        // the common comment frame.
        holder
            .replyLayout
            .addView(itemView)
        
        return holder
    }
}
