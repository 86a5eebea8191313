/*
 * Shows a paged list of users tied to one account id, either the accounts it follows or its
 * followers. createSource reads two intent extras to choose a pager and toolbar title. Each
 * pager's String results are wrapped as ItemKey.IdKey values by a TransformRequest subclass.
 * toObservable turns each key into one UserItem, and UserDelegate renders it.
 */
package com.milerix.app.ui.base.user

import app.account.data.FollowerListPager
import app.account.data.FollowingListPager
import app.mvi.list.ItemDelegate
import app.adapter.ItemHolder
import app.mvi.Model
import app.competition.paging.EmptyPageFetch
import app.core.getResString
import app.data.model2.SimpleUserModel
import app.list.model2.BaseRequest
import app.list.model2.TransformRequest
import app.profile.callbacks.ItemKey
import app.profile.ui.UserDelegate
import app.profile.ui.UserItem
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable

class UserListActivity : BaseRequestListActivity<ItemKey>() {

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return UserDelegate()
    }

    /**
     * Wraps each id string from the following pager in an IdKey; FollowerSource does the same for
     * followers.
     */
    class FollowingSource(pager: FollowingListPager):TransformRequest<String, ItemKey>(pager){
        override fun transform(data: String): ItemKey {
            return ItemKey.IdKey(data)
        }
    }

    class FollowerSource(pager: FollowerListPager):TransformRequest<String, ItemKey>(pager){
        override fun transform(data: String): ItemKey {
            return ItemKey.IdKey(data)
        }
    }

    override fun createSource(): BaseRequest<ItemKey> {

        val data1 = intent.getStringExtra("Data1")
        // A missing "Data" extra defaults to 1, so the follower list is shown.
        val data2 = intent.getIntExtra("Data", 1)
        // Without an id, an empty fetch is returned and no title is set.
        if(data1 == null) return EmptyPageFetch()

        return when(data2){
            0 -> {
                setToolbarTitle(getResString(R.string.following))
                val pager = FollowingListPager(data1)
                FollowingSource(pager)
            }
            1-> {
                setToolbarTitle(getResString(R.string.follower))
                val pager = FollowerListPager(data1)
                FollowerSource(pager)
            }
            else->{
                // Any other mode value gives an empty list with no title.
                EmptyPageFetch()
            }
        }
    }
    override fun toObservable(position: Int, item: Any): Observable<UserItem> {
        // The cast throws ClassCastException for any item that is not an ItemKey.
        val model = item as ItemKey
        return when(model){
            is ItemKey.NoKey->{
                Observable.just(UserItem(""))
            }
            is ItemKey.IdKey->{
                // A null key falls back to an empty string, matching the NoKey case.
                Observable.just(UserItem(model.key ?: ""))
            }
        }
    }
}
