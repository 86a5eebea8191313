/*
 * Loads a session's solves from the local ObjectBox store, filtered by tag, case-insensitive
 * remark text and, optionally, a non-empty solution. Non-DNF solves come in pages of up to 300,
 * sorted by time and then id, and the last solve returned is the cursor for the next page. When a
 * page comes back short, every DNF matching the same filters is appended. A later call whose last
 * item is a DNF returns an empty page.
 */
package app.box.solves

import app.algorithm.sync.AccountManager
import app.box.entity.StoreManager
import app.list.ListWrapper
import app.sync.store.SolveSync
import com.milerix.app.box.Solve
import app.box.entity.SolveInfo
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class SolveListRequest(
    sessionId: String,
    title: String?,
    remark: String,
    hideEmpty: Boolean
) : SolveQueryLoader(sessionId, title, remark, hideEmpty) {

    override fun action2(): Observable<ListWrapper<Solve>> {
        // penalty 2 marks a DNF; DNF solves come last, so nothing follows one
        if ((last as? Solve)?.penalty == 2) {
            return Observable.just(ListWrapper<Solve>(emptyList(), null))
        }

        val builder = StoreManager.storeFor(AccountManager.userId, true).boxFor<Solve>().query {
            equal(SolveInfo.sessionId, sessionId)
            equal(SolveInfo.deleted, false)
            notEqual(SolveInfo.penalty, 2L)

            if (title != null) {
                contains(SolveInfo.tags, title)
            }

            if (remark.isNotEmpty()) {
                contains(SolveInfo.remark, remark, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            }

            if (hideEmpty) {
                notEqual(SolveInfo.solutions, "")
            }

            // Paging cursor: only solves slower than the last one returned, or as fast and after it by id.
            (last as? Solve)?.let { equal(SolveInfo.time, it.time).and().greater(SolveInfo.id, it.id).or() }
            // For a last solve with time 9000 and id 40, the next page holds time 9000 with id
            // above 40, or any time above 9000. On the first page, only times above 0 qualify.
            greater(SolveInfo.time, (last as? Solve)?.time ?: 0L)
            order(SolveInfo.time)
            order(SolveInfo.id)
        }

        // Reads at most 300 rows from offset 0, because the cursor condition already skips earlier
        // rows.
        val solves = builder.find(0, 300)
        val size = solves.size

        if (size < 300) {
            solves += SolveSync.box.query {
                equal(SolveInfo.sessionId, sessionId)
                equal(SolveInfo.deleted, false)
                equal(SolveInfo.penalty, 2L)

                if (title != null) {
                    contains(SolveInfo.tags, title)
                }

                if (remark.isNotEmpty()) {
                    contains(SolveInfo.remark, remark, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                }

                if (hideEmpty) {
                    notEqual(SolveInfo.solutions, "")
                }
            }.find()
        }

        return Observable.just(ListWrapper(solves, solves.lastOrNull()))
    }

    override fun applyQuery(builder: QueryBuilder<Solve>) {
    }
}
