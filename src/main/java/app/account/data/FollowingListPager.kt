package app.account.data

import app.list.ListWrapper
import app.core.nanoNow
import app.core.toListData
import app.timer.main.account.UserService
import app.box.entity.FollowingEntityInfo
import app.events.KeyedValue
import app.timer.main.events.store.FollowingStore
import app.api.apiService
import app.api.model.IdUpdatedModel
import app.list.model2.BaseRequest
import io.objectbox.kotlin.query
import io.reactivex.Observable

class FollowingListPager(val userId: String) : BaseRequest<String>(
        KeyedValue("users_following", "following+$userId", String::class.java)
) {
    private var lastTime: Long? = null

    override fun clearLast() {
        lastTime = null
        last = null
    }

    override fun action2(): Observable<ListWrapper<String>> {
        // For the signed-in user, followings are read from the local box; other users are paged
        // through the server.
        return if (userId == UserService.userId) {
            // the signed-in user's followings are read from the local box
            val time = lastTime ?: nanoNow
            // The query keeps type 0 rows updated strictly before the cursor (or now), newest first,
            // and takes the first 20. The cursor then moves to the last row's updated time.
            val cache = FollowingStore.box.query {
                equal(FollowingEntityInfo.type, 0)
                less(FollowingEntityInfo.updated, time)
                orderDesc(FollowingEntityInfo.updated)
            }.find(0, 20)
            cache.lastOrNull()?.let { lastTime = it.updated }
            val ids = cache.map { it.to }
            // The second value is null when the query finds no rows.
            Observable.just(ListWrapper(ids, cache.lastOrNull()?.version))
        } else {
            // The cursor is the updated time of the last entry, so an empty page resets it to now.
            apiService
                    .getFollowingList(IdUpdatedModel(userId, lastTime ?: nanoNow))
                    .doOnNext { lastTime = it.lastOrNull()?.updated }
                    .map { it.map { value -> value.contentId } }
                    .toListData()
        }
    }
}
