/*
 * Loads a session's solves with a page size of 300 and turns each one into a list item, choosing
 * its query from the current solve filter. updateState takes a new filter: it stores the filter,
 * picks a query by sort and pushes UnitResult into action. Deleted, transferred and added solve
 * events become extra mutations on the shown list. Each load first clears the selection, and a
 * refreshing load syncs SolveStore before querying.
 */
package app.session.solvelist

import app.arch.Event
import app.arch.IMutation
import app.arch.list.BaseItemModel
import app.arch.list.ItemList
import app.arch.list.RemoveData
import app.arch.list.UnitResult
import app.base.list.BaseRecyclerViewModel
import app.box.solves.SessionBestSolvesQuery
import app.box.solves.SessionSolveStatsQuery
import app.box.solves.SessionSolvesQuery
import app.box.solves.SolveListRequest
import app.core.dispatchUpdate
import app.core.toObservable
import app.events.ClearAllSelectSolve
import app.events.SolveAdded
import app.events.SolveFilterChanged
import app.events.SolvesDeleted
import app.events.SolvesTransferred
import app.statistics2.SolveFilter
import app.events.store.SolveStore
import app.extension.sync
import app.list.base.BaseRequestAdapter
import app.permission.ioToMain
import app.solve.item.ItemSolveViewModel
import app.solve.item.SolveItemModel
import com.milerix.app.box.Solve
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The starting query and sessionState both describe sort 1, which is the same query updateState
 * would pick for the default filter.
 */
class SolveListViewModel(id: String, @JvmField val selectable: Boolean) : BaseRequestAdapter<Solve>(SessionSolvesQuery(id, null, "", false), true, false) {
    companion object {
        const val MAX_ITEMS = 0
    }

    @JvmField
    var sessionState: SolveFilter = SolveFilter(1, null, "", false)

    @JvmField
    var sessionId = id

    override fun onEvents(event: Observable<Event>): Observable<Event> {
        // Each SolveFilterChanged event goes to SessionValueConsumer as a side effect and then
        // joins the incoming events as a UnitResult.
        return Observable.merge(event, SolveFilterChanged::class.java.toObservable().doOnNext(SessionValueConsumer(this))
            .map { UnitResult })
    }


    fun updateState(value: SolveFilter) {
        this.sessionState = value

        // Only sorts 2, 3 and 4 pick a special query; any other value lists session solves.
        // 1 newest first, 2 oldest first, 3 fastest first, 4 slowest first (DNFs first), as the
        // sort choices read.
        val fork = when (value.sort) {
            // Example: sort 3 builds SolveListRequest, while sort 1 or any value outside 2 to 4
            // builds SessionSolvesQuery. Every branch passes the same session id, tag, remark and
            // reconstruction.
            2 -> SessionSolveStatsQuery(sessionId, value.tag, value.remark, value.reconstruction)
            3 -> SolveListRequest(sessionId, value.tag, value.remark, value.reconstruction)
            4 -> SessionBestSolvesQuery(sessionId, value.tag, value.remark, value.reconstruction)
            else -> SessionSolvesQuery(sessionId, value.tag, value.remark, value.reconstruction)
        }
        // Set before the push below, so whatever the push starts already finds the new query.
        this.request = fork

        this.action.accept(UnitResult)

    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Deleted solves become a RemoveData from DeletedIndexMapper. Transferred solves pass
        // TransferredSolvesMapper and then SolveIndexMapper. Added solves pass AddedSolveMapper,
        // are kept only when MatchingTypePredicate accepts them, and go to InsertionIndexMapper.
        return Observable.merge(
            mutation,
            SolvesDeleted::class.java.toObservable().flatMap(DeletedIndexMapper<SolveItemModel, SolvesDeleted>(this)),
            SolvesTransferred::class.java.toObservable().map(TransferredSolvesMapper).flatMap { SolveIndexMapper(this).apply(it) as Observable<IMutation> },
            SolveAdded::class.java.toObservable().map(AddedSolveMapper).filter(MatchingTypePredicate(this))
                .flatMap { InsertionIndexMapper(this).apply(it) as Observable<IMutation> }
        )
    }

    override fun loadData(clear: Boolean): Observable<IMutation> {
        // Sent on every load, before the base starts it; the fragment turns this event into a
        // false select mode.
        dispatchUpdate(ClearAllSelectSolve)
        return super.loadData(clear)
    }

    override fun getData(refresh: Boolean): Observable<List<Solve>> {
        // With refresh, each emission of SolveStore.sync() starts the base query through flatMap,
        // so the query waits for the sync. Without refresh the query runs at once, and both paths
        // go through ioToMain.
        return (if (refresh) SolveStore.sync().flatMap { super.getData(refresh) } else super.getData(refresh))
            .ioToMain()
    }


    override fun getPageSize(): Int {
        return 300
    }

    /**
     * Converts a [Solve] returned by [getData] into an [ItemSolveViewModel] that can be
     * displayed in the list.
     */
    override fun createItem(index: Int, model: Solve): Observable<BaseItemModel<*>> {
        // index goes unused; every item carries this store's selectable flag.
        return Observable.just<BaseItemModel<*>>(ItemSolveViewModel(model, selectable))
    }

    /**
     * A [Function] that handles [SolvesDeleted] events. Emits a [RemoveData] with the indexes
     * of the listed solves that were deleted, or completes empty when none of them is listed.
     */
    class DeletedIndexMapper<T, R>(private val viewModel: BaseRecyclerViewModel<*>) : Function<Any, Observable<IMutation>> {

        override fun apply(t: Any): Observable<IMutation> {
            // Example: items [header, solve a, solve b, solve c] and a deletion of [c, x] pair up
            // as (0,false), (1,false), (2,false), (3,true), leaving [3]; indexes stay ascending.
            val index = (viewModel.currentState() as ItemList)
                .items
                .map { it.currentModel() }
                .mapIndexed { index, model ->
                    val value = if (model is SolveItemModel) {
                        // The cast is reached only for solve rows, so a list with no
                        // SolveItemModel never reads t.
                        val sessionsDeleted = t as SolvesDeleted
                        sessionsDeleted.solves.contains(model.id)
                    } else {
                        false
                    }
                    index to value
                }
                .filter { it.second }
                .map { it.first }
            return if (index.isEmpty()) Observable.empty() else Observable.just<IMutation>(RemoveData(index))
        }
    }
}
