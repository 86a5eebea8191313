/*
 * Builds the user list for a search. A non-empty query gives server matches followed by followed
 * users from the local Following store. An empty query or a failed search gives only the followed
 * users.
 */
package app.competition.actions

import app.account.data.UserFetcher
import app.api.apiService
import app.api.model.UsernameModel
import app.data.model2.SimpleUserModel
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.permission.just2
import app.sync.store.FollowingSync
import com.milerix.app.box.Following_
import app.competition.actions.UserRef as AtUserModel
import app.cube.model.ShowFailedToastAction as ShowFailedToast
import app.core.post
import io.reactivex.Observable

class UserSearchSource(
    var searchQuery: String
) : BaseRequest<AtUserModel>() {

    /** The text searched for. */
    val username: String get() = searchQuery

    /**
     * Computed once per instance on first use: entries with value true and type 0, newest update
     * first, are fetched as users, missing ones are dropped, and the rest are sorted by
     * UserComparator.
     */
    val following by lazy {
    val followingQuery = FollowingSync.box.query().equal(Following_.value, true).equal(Following_.type, 0).orderDesc(Following_.updated).build()
    followingQuery.property(Following_.to).findStrings().mapNotNull {
        UserFetcher(
            it
        ).fetch() as SimpleUserModel?
    }.sortedWith(
    UserComparator()
).map {
    AtUserModel.UserRefB(it)
} }

    override fun action2(): Observable<ListWrapper<AtUserModel>> {
        return when {
            username.isNotEmpty() -> {
                apiService.getUserByUsername(UsernameModel(username)).map {
                    // Followed users are appended after the server matches. The second argument is
                    // the last server match, or null when none came back.
                    ListWrapper(it.map { account -> AtUserModel.UserRefA(account) }.plus(following), it.lastOrNull())
                }.doOnError {
                    ShowFailedToast(it.message ?: "").post()
                }.onErrorReturnItem(ListWrapper(following, null))
            }
            else -> just2(following).map { ListWrapper(it, null) }
        }
    }
}
