/*
 * Deletes an algorithm tag by sid once no algorithm record still uses it. If the tag is absent, or
 * some AlgorithmData's tags contain its id, the stream completes without emitting; the second case
 * also shows a failure toast. Otherwise the tag is deleted through AlgorithmTagDao and Unit is
 * emitted.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmTagEntityInfo
import app.events.AlgorithmTagDeleted
import app.extension.delete
import app.sync.store.AlgorithmTagDao
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmTag
import com.lastcube.app.R
import app.cube.model.ShowFailedToastAction
import app.core.just
import app.core.dispatchUpdate
import app.core.string as res
import app.list.model2.CachedRequest
import kotlin.Any as Event
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable

internal class DeleteAlgorithmTagRequest(
    private val id: String
) : CachedRequest<Unit>() {

    override fun action(): Observable<Unit> {
        return AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmTag>().query { equal(AlgorithmTagEntityInfo.sid, id) }
                .findFirst()?.let { tag ->
                    if (AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmData>().query { contains(AlgorithmDataEntityInfo.tags, id) }.count() == 0L) {
                        AlgorithmTagDao.delete(tag)
                        Unit.just()
                    } else {
                        dispatchUpdate(ShowFailedToastAction(R.string.delete_failed_algorithm_contain_tag.res))
                        Observable.empty()
                    }
                }
                ?: Observable.empty()
    }

    /**
     * data only arrives after a successful delete, because both refusal paths complete without
     * emitting.
     */
    override fun events(data: Unit): List<Event> {
        return listOf(AlgorithmTagDeleted(id))
    }

}
