package app.algorithm.request

import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.statistics2.AlgorithmTagResult
import app.sync.store.AlgorithmTagDao
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable

/**
 * The tags of the current account's store that are not deleted, in one page, grouped by puzzle in
 * puzzle order: a result with the puzzle type heads each group, followed by a result per tag.
 */
class ListTagsGroupedRequest : BaseRequest<AlgorithmTagResult>() {

    override fun action2(): Observable<ListWrapper<AlgorithmTagResult>> = Observable.fromCallable {
        val groups = AlgorithmTagDao.box.all.filter { !it.deleted }.groupBy(AlgorithmTag::puzzle).toSortedMap()
        ListWrapper(groups.flatMap { (puzzle, tags) ->
            listOf(AlgorithmTagResult(null, puzzle)) + tags.map { AlgorithmTagResult(it, null) }
        }, null)
    }
}
