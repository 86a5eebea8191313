/*
 * Builds a list of the signed-in user's likes. Each UserLikeModel is resolved to the liked
 * content, read from cache first and requested otherwise. That content is then mapped together
 * with the like into a row, and every row uses LikeInboxDelegate. Adapter clicks are mapped, and
 * only LikeNotificationModel values reach PostOpenConsumer; the subscription is held in
 * disposables.
 */
package app.feed.rx

import android.view.View
import app.account.data.UserLikesRequest
import app.algorithm.sync.AccountManager
import app.competition.actions.CommentSource
import app.competition.actions.PostByIdRequest
import app.data.model2.UserLikeModel
import app.list.base.BaseListFragment
import app.list.model2.BaseRequest
import app.notification.inbox.LikeInboxDelegate
import app.notification.inbox.LikeNotificationModel
import app.recycler.list.ItemAdapter
import app.recycler.list.ItemDelegate
import app.recycler.list.ItemHolder
import app.rx.itemClicks
import io.reactivex.Observable
import app.feed.rx.HeaderModelMapper as UserLikeMapper
import app.feed.rx.TabTitleMapper as LikeItemMapper

class NotificationLikeDelegate : BaseListFragment() {

    var swipeEnabled = true

    /**
     * Deferral mirrors swipeEnabled.
     */
    override fun isDeferred() = this.swipeEnabled

    override fun createItem(viewType: Int, model: Any): Observable<*> {
        val userLike = model as UserLikeModel

        // 1: liked post, 2: liked comment; cached content is used before a request
        return when (userLike.type) {
            // The cached post and the fetched one both pass through UserLikeMapper, so the mapping
            // sees the same like either way.
            1 -> {
                val request = PostByIdRequest(userLike.content_id)
                (request.readFromCache()?.let { Observable.just(it) } ?: request.request())
                    .map(UserLikeMapper(userLike))
            }
            // Same cache-first shape as the post case. Any other type yields no row.
            2 -> {
                val request = CommentSource(userLike.content_id)
                (request.readFromCache()?.let { Observable.just(it) } ?: request.request())
                    .map(ModelItemMapper(userLike))
            }
            else -> Observable.empty<Any>()
        }
    }

    /**
     * A null userId throws here when the source is created.
     */
    override fun createSource(): BaseRequest<UserLikeModel> = UserLikesRequest(AccountManager.userId!!)

    override fun createItemAdapter(viewModel: ItemHolder): ItemDelegate {
        return LikeInboxDelegate()
    }

    override fun View.onAdapterReady(adapter: ItemAdapter) {
        // ofType drops mapped clicks of any other type, so PostOpenConsumer never sees them.
        adapter.itemClicks()
            .map(LikeItemMapper(this@NotificationLikeDelegate))
            .ofType(LikeNotificationModel::class.java)
            .subscribe(PostOpenConsumer(this@NotificationLikeDelegate))
            .let { disposables.add(it) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
