/*
 * Runs a searchable list of users, in the same way as the topic list. A UserSearchSource with an
 * empty query starts the list, and search writes each query into the adapter's current request
 * with no length check. Every UserRef becomes a UserItem drawn by UserDelegate(false). A tapped
 * row goes through UserItemMapper, is kept only if it is a UserItem, then goes to the selection
 * consumer and then the dismiss consumer. onDestroy clears SocialEditText.suppressSelection.
 */
package com.milerix.app.ui.feed.base

import app.binding.itemClicks
import com.milerix.app.ui.base.BaseSearchListActivity
import com.milerix.app.widget.SocialEditText
import io.reactivex.Observable
import app.competition.actions.UserRef
import app.competition.actions.UserSearchSource
import app.profile.ui.UserDelegate
import app.profile.ui.UserItem
import app.feed.fetchlist.UserDismissConsumer
import app.feed.fetchlist.UserItemMapper
import app.feed.fetchlist.UserSelectionConsumer
import app.list.base.BaseRequestAdapter
import app.list.model2.BaseRequest
import app.mvi.list.ItemAdapter
import shared.mvi.list.ItemDelegate
import shared.mvi.list.ItemHolder
import app.mvi.Model

class FetchUserListActivity:BaseSearchListActivity<UserRef>() {

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return UserDelegate(false)
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // UserSelectionConsumer sees each UserItem before UserDismissConsumer. The subscription is
        // released with disposables.
        val disposable = adapter.itemClicks().map(UserItemMapper(this)).ofType(UserItem::class.java)
                .doOnNext(UserSelectionConsumer(this))
                .subscribe(UserDismissConsumer(this))

        disposables.add(disposable)
    }

    override fun createRequest(): BaseRequest<UserRef> {
        val adapter = UserSearchSource(searchQuery = "")
        return adapter
    }

    override fun mapItem(position: Int, model: UserRef): Observable<*> {
        val item = UserItem(model.user)
        return Observable.just(item)
    }

    override fun search(content: String): Boolean {
        (listController.adapter as BaseRequestAdapter<UserRef>).request?.let {req ->  if(req is UserSearchSource)  req.searchQuery = content }
        // True is returned even when the adapter has no request or holds another request type.
        return  true
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static flag once the base teardown has run.
        SocialEditText.suppressSelection = false
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /** The same value, under the name the click handlers of this screen read. */
        const val COMPANION = DEFAULT_TYPE
    }
}
