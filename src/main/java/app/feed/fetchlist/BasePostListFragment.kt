package app.feed.fetchlist

import android.view.View
import app.binding.itemClicks
import app.comment.CommentReducer
import app.events.AdapterItemMapper
import app.events.PostDetailOpener
import app.events.ResultUnwrapMapper
import app.extension.createShowPostItem
import app.image.PostEvent
import app.list.base.BaseRequestListFragment
import app.list.model2.BaseRequest
import app.mvi.Model
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.post.PostModel
import app.post.multiimage.MultipleImagePostItem
import app.post.multiimage.MultipleImagePostViewModel
import app.review.ui.ReviewDelegate
import app.review.ui.ReviewItemModel
import app.ui.post.item.PostErrorItem
import io.reactivex.Observable

/**
 * A page of posts loaded by [createDataSource]: each post becomes the row its type calls for
 * (review, images or plain), shown the way [getAdapterConfig] asks. A tap on a post's row opens
 * the post ([PostDetailOpener]).
 */
abstract class BasePostListFragment : BaseRequestListFragment<PostModel>() {

    /**
     * How the rows of this page show their posts (which topic page, which actions). Pages give it
     * here or as [showType], each of which reads the other.
     */
    open fun getAdapterConfig(): PostEvent = showType

    open val showType: PostEvent
        get() = getAdapterConfig()

    /** The page's posts; pages give them here or in [createSource], each of which reads the other. */
    open fun createDataSource(): BaseRequest<PostModel> = createSource()

    override fun createSource(): BaseRequest<PostModel> = createDataSource()

    /**
     * Rows in front of the posts: [cache] true while the cached page shows, false on each refresh.
     * None by default.
     */
    open fun getCacheSource(cache: Boolean): Observable<ItemHolder<out Model>> = Observable.empty()

    override fun createHeader(actionEnable: Boolean): Observable<ItemHolder<out Model>> = getCacheSource(actionEnable)

    override fun createItem(index: Int, model: PostModel): Observable<ItemHolder<out Model>> =
        Observable.just(model.createShowPostItem(getAdapterConfig()))

    override fun createItemAdapter(holder: ItemHolder<out Model>): ItemDelegate<*> = when (holder) {
        is ReviewItemModel -> ReviewDelegate(false)
        is MultipleImagePostViewModel -> MultipleImagePostItem(false, false)
        // Posts of a type this version does not show.
        else -> PostErrorItem()
    }

    override fun onAdapterReady(view: View, adapter: ItemAdapter) {
        adapter.itemClicks()
            .map(AdapterItemMapper(adapter))
            .ofType(CommentReducer::class.java)
            .map(ResultUnwrapMapper.INSTANCE)
            .subscribe(PostDetailOpener(view.context))
            .also(disposables::add)
    }
}
