/*
 * Hosts the screen for writing a comment or a reply to a post. Intent extras choose a three- or
 * six-argument CommentPresenter. setupData binds that presenter's model fields to the views, feeds
 * text edits back to it, and inserts algorithms that arrive as bus events. restoreState applies
 * theme colours, resets the image slot and opens the keyboard. The post menu item dispatches a
 * CommentSnapshot of the current mentions, hashtags and algorithms.
 */
package com.milerix.app.ui.feed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.comment.CommentModel
import app.core.createDrawable
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.getResString
import app.core.tintImage
import app.core.toObservable
import app.events.AddAlgorithmEvent
import app.events.InsertAlgorithmEvent
import app.events.CommentSnapshot
import com.bumptech.glide.Glide as GlideApp
import app.feed.detail.CommentAttachClickListener
import app.feed.detail.CommentImagePickClickListener
import app.feed.detail.CommentPresenter
import app.feed.detail.CommentSendClickListener
import app.feed.detail.CommentTextInsertConsumer
import app.feed.detail.FinishAfterDelay
import app.mvi.Model
import app.feed.detail.LaunchInputCommentWithExtras
import app.feed.detail.ModelFieldSelector
import app.feed.detail.ModelSelector
import app.feed.detail.NonEmptyFilter
import app.feed.detail.OriginTextSetter
import app.feed.detail.ShowKeyboardRunnable
import app.feed.detail.StringToModelMapper
import app.feed.detail.TakeFirstTrueFunction
import app.feed.detail.TextChangesMapper
import app.image.startIfLoggedIn
import app.permission.theme
import app.theme.model.ThemeManager
import app.binding.toBind
import app.binding.add
import app.binding.toEventBind
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import android.widget.TextView
import com.milerix.app.widget.SocialEditText
import java.io.File
import unnamed.ReplyUserBinder
import unnamed.TagNameSelector

/**
 * Each of these view accessors calls findViewById on every read and caches nothing, so they work
 * only after the layout is set.
 */
private val InputCommentActivity.content: SocialEditText get() = findViewById(R.id.content)
private val InputCommentActivity.image: ImageView get() = findViewById(R.id.image)
private val InputCommentActivity.delete: View get() = findViewById(R.id.delete)
private val InputCommentActivity.originContent: TextView get() = findViewById(R.id.originContent)
private val InputCommentActivity.replyUser: TextView get() = findViewById(R.id.replyUser)
private val InputCommentActivity.line: View get() = findViewById(R.id.line)
private val InputCommentActivity.algorithm: TextView get() = findViewById(R.id.algorithm)

class InputCommentActivity : BaseActivity<CommentPresenter, Model>() {
    override val layoutId = R.layout.activity_input_comment
    // Built on first access from the intent. The Data4 extra decides between the six-extra and the
    // three-extra constructor, and any required extra that is missing makes `!!` throw.
    override val viewModel by lazy {
        intent.run {
            if (getStringExtra("Data4") != null)
                CommentPresenter(getStringExtra("Data")!!,
                        getStringExtra("Data1")!!,
                        getStringExtra("Data2")!!,
                        getStringExtra("Data3")!!,
                        getStringExtra("Data4")!!,
                        getStringExtra("Data5")!!)
            else CommentPresenter(getStringExtra("Data")!!,
                    getStringExtra("Data1")!!,
                    getStringExtra("Data2")!!)
        }
    }

    override var toolbarTitle: String? = getResString(R.string.add_reply)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun start(context: Context, model: CommentModel) {
            // A comment with no root is its own root: top-level comment "c1" gives root "c1", and
            // reply "c2" under "c1" also gives root "c1".
            val rootCommentId = if (model.rootCommentId.isEmpty()) model.commentId else model.rootCommentId
            // The last argument is the model's replyRootCommentId when it is set. Otherwise it is
            // the commentId when the comment is itself a reply, and an empty string for a
            // top-level comment.
            startWithArgs(context, model.originContent,
                    model.postId,
                    model.userId,
                    model.commentId,
                    rootCommentId,
                    if (model.replyRootCommentId.isNotEmpty()) model.replyRootCommentId
                    else if (model.rootCommentId.isNotEmpty()) model.commentId
                    else "")
        }

        /** [startWithArgs] for the Java click listeners of the reply rows. */
        @JvmStatic
        fun start(context: Context, content: String, postId: String, replyUserId: String,
                  replyCommentId: String, rootCommentId: String, replyRootCommentId: String) =
                startWithArgs(context, content, postId, replyUserId, replyCommentId, rootCommentId, replyRootCommentId)

        // All seven values travel in one LaunchInputCommentWithExtras, and startIfLoggedIn decides
        // whether it is launched.
        fun startWithArgs(
                context: Context,
                content: String,
                postId: String,
                replyUserId: String,
                replyCommentId: String,
                rootCommentId: String,
                replyRootCommentId: String) {
            context.startIfLoggedIn(LaunchInputCommentWithExtras(context,
                    content,
                    postId,
                    replyUserId,
                    replyCommentId,
                    rootCommentId,
                    replyRootCommentId))
        }
    }

    override fun setupData() {
        viewModel.toBind(disposables) {
            add(ModelSelector, OriginTextSetter(this@InputCommentActivity), null)
            // ReplyUserBinder gets index 0 for the FIRST tag name and 1 for the SECOND. Only the
            // first passes through NonEmptyFilter, so empty values never reach it.
            add(TagNameSelector.FIRST, ReplyUserBinder(DEFAULT_VALUE, this@InputCommentActivity), NonEmptyFilter)
            add(TagNameSelector.SECOND, ReplyUserBinder(1, this@InputCommentActivity), null)
            // TakeFirstTrueFunction gates the selected field before FinishAfterDelay receives it.
            add(ModelFieldSelector, FinishAfterDelay(this@InputCommentActivity), TakeFirstTrueFunction)
        }
        viewModel.toEventBind(disposables) {
            // Edits in the content field become model input through StringToModelMapper.
            add(TextChangesMapper, content, StringToModelMapper)
        }
        content.subscribeToSelections(disposables)
        // Each AddAlgorithmEvent on the bus is turned into an InsertAlgorithmEvent with the same
        // puzzle and finger and handed to the text-insert consumer. Holding it in disposables ties
        // the subscription to this screen.
        disposables.add(AddAlgorithmEvent::class.java.toObservable()
                .map { InsertAlgorithmEvent(it.puzzle, it.finger) }
                .subscribe(CommentTextInsertConsumer(this@InputCommentActivity)))
        image.setOnClickListener(CommentImagePickClickListener(this@InputCommentActivity))

    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        theme {
            content.background = createDrawable(dividerColor, 2.dpToPx())
            content.setTextColor(primaryTextColor)
            originContent.setTextColor(primaryTextColor)
            replyUser.setTextColor(secondaryTextColor)
            line.setBackgroundColor(dividerColor)
            algorithm.setTextColor(primaryTextColor)
        }
        // The keyboard is requested 300 ms after restore, on the content view's message queue.
        content.postDelayed(ShowKeyboardRunnable(this), 300L)
        algorithm.setOnClickListener(CommentAttachClickListener(this))
        // A null path takes the placeholder branch of updateImage, which hides the delete view
        // until an image is chosen.
        updateImage(null)
        delete.setOnClickListener(CommentSendClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.post, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.post -> content.run {
                // The boolean `true` is passed to both getValidUserMentions and getValidHashtags.
                // After the dispatch, the item still falls through to the base handler.
                viewModel.dispatch(CommentSnapshot(getValidUserMentions(true), getValidHashtags(true), algorithms))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // A non-empty path loads that file as a bitmap and shows the delete view. A null or empty path
    // shows the plus icon, tinted and framed in the theme's secondary text colour, and hides the
    // delete view.
    fun updateImage(path: String?) {
        if (!path.isNullOrEmpty()) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideApp.with(this)
                    .asBitmap()
                    .load(File(path))
                    .fitCenter()
                    .into(image)
            // Clears the tint and rounded frame left by the placeholder branch so they do not
            // cover the loaded picture.
            image.colorFilter = null
            image.background = null
            delete.visibility = View.VISIBLE
        } else {
            image.setImageResource(R.mipmap.round_add_white_24)
            image.tintImage(ThemeManager.theme.secondaryTextColor)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.background = createRoundedDrawable(ThemeManager.theme.secondaryTextColor, 2.dpToPx())
            delete.visibility = View.GONE
        }
    }
}
