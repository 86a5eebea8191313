package app.box.solves

import app.algorithm.sync.AccountManager
import app.box.entity.SolveInfo
import app.box.entity.StoreManager
import app.list.ListWrapper
import app.sync.store.SolveSync
import com.milerix.app.box.Solve
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class SessionBestSolvesQuery(
    sessionId: String,
    title: String?,
    remark: String,
    hideEmpty: Boolean
) : SolveQueryLoader(sessionId, title, remark, hideEmpty) {

    /**
     * Pages are built here instead of through applyQuery, which does nothing; both queries repeat
     * the session, deleted, tag, remark and solutions filters.
     */
    override fun action2(): Observable<ListWrapper<Solve>> {
        val list = mutableListOf<Solve>()

        // DNF solves (penalty 2) are loaded only with the first page
        if (last == null) {
            // This query has no page limit, so the first page can hold more than 300 solves.
            list += SolveSync.box.query {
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

        // Then a page of the other solves, ordered by time
        list += StoreManager.getStore(AccountManager.userId, true).boxFor(Solve::class.java).query {
            equal(SolveInfo.sessionId, sessionId)
            equal(SolveInfo.deleted, false)
            less(SolveInfo.penalty, 2L)
            if (title != null) {
                contains(SolveInfo.tags, title)
            }

            if (remark.isNotEmpty()) {
                contains(SolveInfo.remark, remark, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            }

            if (hideEmpty) {
                notEqual(SolveInfo.solutions, "")
            }

            val time = SolveInfo.time
            // The cursor is the time of the previous page's last solve; the first page starts from
            // Long.MAX_VALUE.
            // Solves of the same time go on by id, highest first.
            (last as? Solve)?.let { equal(time, it.time).and().less(SolveInfo.id, it.id).or() }
            less(time, (last as? Solve)?.time ?: Long.MAX_VALUE)
            order(time, 1)
            order(SolveInfo.id, 1)
        }.find(0, 300)

        // The cursor is the last solve overall, so it is a DNF solve when the second query finds
        // nothing.
        return Observable.just(ListWrapper(list, list.lastOrNull()))
    }

    override fun applyQuery(builder: QueryBuilder<Solve>) = Unit
}
