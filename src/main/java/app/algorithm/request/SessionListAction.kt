/*
 * Lists the locally stored sessions for one puzzle, ordered by download time. action2 serves the
 * same store query rather than making a network call.
 */
package app.algorithm.request

import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.StoreManager
import app.list.ListWrapper
import app.list.model2.BaseRequest
import com.milerix.app.box.AlgorithmSession
import io.objectbox.kotlin.query
import io.reactivex.Observable

class SessionListAction(
    private val puzzleId: Int
) : BaseRequest<AlgorithmSession>() {

    override fun getCachedData(): List<AlgorithmSession> {
        val puzzleId = puzzleId
        return StoreManager.open(AlgorithmSession::class.java).query {
            // puzzle is compared as a long, so the Int id is widened first.
            equal(AlgorithmSessionEntityInfo.puzzle, puzzleId.toLong())
            // The order is ascending, so the earliest downloaded session comes first.
            order(AlgorithmSessionEntityInfo.downloadTime)
        }.find()
    }

    override fun action2(): Observable<ListWrapper<AlgorithmSession>> {
        return Observable.just(getCachedData()).map { ListWrapper(it, null) }
    }
}
