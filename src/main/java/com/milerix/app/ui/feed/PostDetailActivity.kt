/*
 * Shows a single post and its replies as a list, with one item delegate per view-model type and
 * extra spacing after certain layouts. The list data comes from a PostDetailRecyclerModel. A
 * separate, lazily built PostDetailViewModel drives the bottom bar's counts and like state.
 * setupData subscribes to bus events, each filtered to this post or its owner, that show a reply
 * list, react to sort changes, or close the screen when the post is deleted or unsupported. Every
 * subscription is kept in disposables so it ends with the activity.
 */
package com.milerix.app.ui.feed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.comment.BaseItemCommentViewModel
import app.competition.actions.PostOptionsAction
import app.core.dpToPx
import app.core.getResString
import app.core.tintCompoundDrawables
import app.core.toObservable
import app.events.PostDeleted
import app.events.PostNotSupport
import app.events.PostSortChanged
import app.events.ShowReplyList as ShowReplyListFragment
import app.feed.detail.AuthorClickSource
import app.feed.detail.ItemOwnerPredicate
import app.feed.detail.LikeStateUpdater
import app.feed.detail.PostAuthorFilter
import app.feed.detail.PostAuthorMatchFilter
import app.feed.detail.PostDetailClickListener
import app.feed.detail.PostDetailCloseConsumer
import app.feed.detail.PostDetailCommentConsumer
import app.feed.detail.PostDetailRecyclerModel
import app.feed.detail.PostDetailViewModel
import app.feed.detail.PostErrorNotifier
import app.feed.detail.PostFinishHandler
import app.feed.detail.PostFragmentShower
import app.feed.detail.PostItemMapper2
import app.feed.detail.ResultValueMapper
import app.feed.detail.ShowPostDetailAction
import app.feed.detail.ValueSelector
import app.feed.item.sort.PostSortDelegate
import app.feed.item.sort.PostSortViewModel
import app.feed.item.tip.PostTipDelegate
import app.feed.item.tip.PostTipViewModel
import app.comment.ReplyItemDelegate
import app.feed.item.reply.ReplyItemViewModel
import app.list.common.error.ViewModelErrors
import app.post.multiimage.MultipleImagePostItem
import app.post.multiimage.MultipleImagePostViewModel
import app.post.reply.EmptyItemDelegate
import app.post.reply.ReplyViewModel
import app.review.ui.ReviewDetailDelegate
import app.review.ui.ReviewItemModel
import app.theme.model.ThemeManager
import app.ui.post.item.PostErrorItem
import app.ui.post.item.PostItemModel
import binding.adapter.ItemAdapter
import binding.adapter.ItemDelegate
import binding.adapter.ItemHolder
import app.mvi.list.RecyclerViewModel
import binding.adapter.RecyclerModel
import app.binding.bind
import app.binding.bindClick
import app.binding.itemClicks
import app.binding.toBind
import app.binding.toEventBind
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import android.widget.TextView
import android.view.View
import app.mvi.Model
import org.jetbrains.anko.startActivity
import top.defaults.drawabletoolbox.DrawableBuilder
import unnamed.PostCountUpdater
import unnamed.PostFieldSelector

private val PostDetailActivity.bottomLayout: View get() = findViewById(R.id.bottomLayout)
private val PostDetailActivity.send: TextView get() = findViewById(R.id.send)
private val PostDetailActivity.isLike: TextView get() = findViewById(R.id.isLike)
private val PostDetailActivity.comment: TextView get() = findViewById(R.id.comment)

class PostDetailActivity : BaseListActivity() {
    // Maps item layouts to spacing in pixels: 12 dp for the algorithm and review top items, 8 dp
    // for multiple-image posts and reviews.
    override fun getDecorations(): Map<Int, Int> =
            mapOf(R.layout.item_post_algorithm_top to 12.dpToPx(),
                R.layout.item_post_review_top to 12.dpToPx(),
                R.layout.item_post_multiple_image to 8.dpToPx(),
                R.layout.item_post_review to 8.dpToPx())

    // The first matching `is` branch wins, so order matters if any of these types extend one
    // another. An unlisted type throws ViewModelErrors.unsupported.
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = when (viewModel) {
        is PostSortViewModel -> PostSortDelegate()
        is PostTipViewModel -> PostTipDelegate()
        is ReplyViewModel -> EmptyItemDelegate(false)
        is ReplyItemViewModel -> ReplyItemDelegate()
        is ReviewItemModel -> ReviewDetailDelegate(false)
        is PostItemModel -> PostErrorItem()
        is MultipleImagePostViewModel -> MultipleImagePostItem(true, false)
        else -> throw ViewModelErrors.unsupported
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // Clicks are mapped by PostItemMapper2, and ofType drops every result that is not a
        // BaseItemCommentViewModel. Only comment clicks reach PostDetailCommentConsumer, after
        // ResultValueMapper.
        disposables.add(adapter.itemClicks().map(PostItemMapper2(this))
                .ofType(BaseItemCommentViewModel::class.java)
                .map(ResultValueMapper.INSTANCE)
                .subscribe(PostDetailCommentConsumer(this)))
    }

    val isFooterEnabled = true

    override fun createModel(): RecyclerModel =
            PostDetailRecyclerModel(postId, intent.getStringExtra("Data1") ?: "", true)

    override val layoutId = R.layout.activity_post_detail

    /** The list store of this screen (a PostDetailRecyclerModel), under the name the post listeners read. */
    val model: RecyclerViewModel
        get() = recyclerViewModel

    // Read once from the Data extra on first access and shared by the list model, the detail view
    // model and the options action.
    val postId: String by lazy {
        intent.getStringExtra("Data")
    }

    companion object {
        /**
         * A null context launches nothing. The id travels as Data and showReviews as Data2.
         */
        fun start(context: Context?, id: String, showReviews: Boolean) {
            context?.startActivity<PostDetailActivity>("Data" to id, "Data2" to showReviews)
        }
    }

    private val detailViewModel by lazy {
        PostDetailViewModel(postId)
    }

    override var toolbarTitle: String? = getResString(R.string.post)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.more, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.more -> {
                (recyclerViewModel as PostDetailRecyclerModel).post?.let {
                    val competition = PostOptionsAction(postId, this@PostDetailActivity, it.userId, it.type)
                    disposables.add(competition.request().subscribe())
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupData() {
        // The base list setup runs before the bindings and event subscriptions below.
        super.setupData()
        detailViewModel.toBind(disposables) {
            // PostCountUpdater gets index 0 for the FIRST selected field and 1 for the SECOND.
            bind(PostFieldSelector.FIRST, PostCountUpdater(0, this@PostDetailActivity), null)
            bind(PostFieldSelector.SECOND, PostCountUpdater(1, this@PostDetailActivity), null)
            bind(ValueSelector, LikeStateUpdater(this@PostDetailActivity), null)
        }
        detailViewModel.toEventBind(disposables) {
            // Taps on the like view are bound through AuthorClickSource and ShowPostDetailAction
            // on the detail view model.
            bindClick(
                    AuthorClickSource(this@PostDetailActivity),
                    isLike,
                    ShowPostDetailAction(this@PostDetailActivity))
        }

        disposables.add(ShowReplyListFragment::class.java
                .toObservable()
                .subscribe(PostFragmentShower(this)))

        // The subscription has no consumer, so all work for a matching sort change happens in
        // PostErrorNotifier inside doOnNext.
        disposables.add(PostSortChanged::class.java
                .toObservable()
                .filter(PostAuthorMatchFilter(this))
                .doOnNext(PostErrorNotifier(this))
                .subscribe())
        disposables.add(PostDeleted::class.java
                .toObservable()
                .filter(PostAuthorFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PostFinishHandler(this)))

        // With no observeOn here, PostDetailCloseConsumer runs on whichever thread posted the
        // PostNotSupport event.
        disposables.add(PostNotSupport::class.java
                .toObservable()
                .filter(ItemOwnerPredicate(this))
                .subscribe(PostDetailCloseConsumer(this)))
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        bottomLayout.background = DrawableBuilder()
                .rectangle()
                .cornerRadius(Int.MAX_VALUE)
                .solidColor(ThemeManager.theme.dividerColor)
                .build()
        send.setTextColor(ThemeManager.theme.secondaryTextColor)
        isLike.setTextColor(ThemeManager.theme.secondaryTextColor)
        isLike.tintCompoundDrawables(ThemeManager.theme.secondaryTextColor)
        comment.setTextColor(ThemeManager.theme.secondaryTextColor)
        comment.tintCompoundDrawables(ThemeManager.theme.secondaryTextColor)

        // The send view is given PostDetailClickListener in restoreState, after its theme colour
        // is set.
        send.setOnClickListener(PostDetailClickListener(this))
    }
}
