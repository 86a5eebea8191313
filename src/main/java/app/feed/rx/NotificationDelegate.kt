/*
 * Builds a list of the signed-in user's dated items and turns each one into a row model. A post
 * becomes a show-post item. A comment becomes a NotificationViewModel paired with its parent post,
 * which is read from cache when it is there and fetched otherwise. createItemAdapter picks the row
 * delegate from the model's type. Adapter clicks go through SessionTabMapper to
 * SessionOpenConsumer, and the subscription is kept in disposables.
 */
package app.feed.rx

import android.view.View
import app.algorithm.sync.AccountManager
import app.post.multiimage.MultipleImagePostItem
import app.post.multiimage.MultipleImagePostViewModel
import app.competition.actions.DatedItem
import app.competition.actions.PostByIdRequest
import app.competition.actions.UserPostsRequest2
import app.image.PostEventRefresh
import app.extension.createShowPostItem
import app.list.base.BaseListFragment
import app.list.model2.BaseRequest
import app.notification.inbox.NotificationItemDelegate
import app.notification.inbox.NotificationViewModel
import app.recycler.list.ItemAdapter
import app.recycler.list.ItemDelegate
import app.recycler.list.ItemHolder
import app.rx.itemClicks
import app.ui.post.item.PostErrorItem
import io.reactivex.Observable

class NotificationDelegate : BaseListFragment() {

    var swipeEnabled = true

    /**
     * Deferral follows swipeEnabled, so setting it to false also makes isDeferred return false.
     */
    override fun isDeferred() = this.swipeEnabled

    override fun createItem(viewType: Int, model: Any): Observable<*> {
        val item = model as DatedItem
        return when (item) {
            is DatedItem.PostDatedItem -> Observable.just(item.post.createShowPostItem(PostEventRefresh))
            is DatedItem.CommentDatedItem -> {
                val request = PostByIdRequest(item.comment.postId)
                // With a cached post the row is emitted at once; only a cache miss goes through
                // request() and CommentPostMapper.
                val post = request.readFromCache()
                if (post != null) {
                    Observable.just(NotificationViewModel(item.comment, post))
                } else {
                    request.request().map(CommentPostMapper(item))
                }
            }
            else -> Observable.empty<Any>()
        }
    }

    /**
     * Needs a signed-in user: a null userId throws here when the source is created.
     */
    override fun createSource(): BaseRequest<DatedItem> = UserPostsRequest2(AccountManager.userId!!)

    override fun createItemAdapter(viewModel: ItemHolder): ItemDelegate {
        // Any model that is neither type falls back to an error row.
        return when (viewModel) {
            is MultipleImagePostViewModel -> MultipleImagePostItem(false, false)
            is NotificationViewModel -> NotificationItemDelegate()
            else -> PostErrorItem()
        }
    }

    override fun View.onAdapterReady(adapter: ItemAdapter) {
        adapter.itemClicks()
            .map(SessionTabMapper(this@NotificationDelegate))
            .subscribe(SessionOpenConsumer(this@NotificationDelegate))
            .let { disposables.add(it) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
