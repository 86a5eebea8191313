/*
 * Builds and maintains the row list for one solve's detail screen. fetchData loads the solve from
 * the user's store along with its session, then assembles titled sections. transformMutation
 * merges the screen's own mutations with algorithm-selection events and solution-removal events.
 * ItemIndexMapper turns each removal into row removals by reading this model's current rows.
 */
package app.session.solvelist

import app.algorithm.sync.AccountManager
import app.base.list.BaseRecyclerViewModel
import app.box.entity.SolveInfo
import app.box.entity.StoreManager
import app.core.getResString
import app.core.toObservable
import app.ui.itemtitle.TitleItem
import app.events.AddAlgorithmEvent
import app.events.RemoveSolutionEvent
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.session.remove.SelectionLiveHolder
import app.solve.item.RemarkViewModel
import app.solve.item.ScrambleViewModel
import app.solve.item.ScrambleViewModel2
import app.solve.item.SolutionViewModel
import app.solve.item.SolveItemModel2
import app.solve.item.SolveItemViewModel
import app.solve.item.SolveScrambleItemModel
import app.solve.item.SolveTagsItemModel
import app.sync.store.SessionRepository
import com.milerix.app.box.ListEmptyConverter
import com.milerix.app.box.Solve
import com.lastcube.app.R
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable

/**
 * position is the solve's index, used both to test selection and to build the scramble rows.
 */
class SolveDetailMutation(val solveId: String, @JvmField val position: Int) : BaseRecyclerViewModel<ItemHolder<out Model>>(false, false) {

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        val selectionEvents = AddAlgorithmEvent::class.java.toObservable()
                .flatMap { SelectionEventMapper(this).apply(it) as Observable<Mutation> }
        val removeEvents = RemoveSolutionEvent::class.java.toObservable()
                .flatMap(ItemIndexMapper(this))
        return Observable.merge(mutation, selectionEvents, removeEvents)
    }

    override fun fetchData(refresh: Boolean): Observable<List<ItemHolder<out Model>>> {
        val solve: Solve? = StoreManager.boxStore(AccountManager.userId, true).boxFor<Solve>().query {
            equal(SolveInfo.sid, solveId)
        }.findFirst()
        val sessionId: String = solve?.sessionId ?: ""
        val session = SessionRepository[sessionId]
        // A missing solve or a missing session yields an empty list instead of an error.
        if (solve == null || session == null)
            return Observable.just(emptyList())
        val list = mutableListOf<ItemHolder<out Model>>(TitleItem(getResString(R.string.time)),
                SolveItemViewModel(solve),
                ScrambleViewModel(solve.scramble),
                SolveScrambleItemModel(position, solve.scramble))
        // Only selected positions get the expanded scramble plus one row per stored solution, so
        // two solutions add three rows.
        if (SelectionLiveHolder.positions().contains(position)) {
            list.add(ScrambleViewModel2(solveId, position, solve.scramble))
            for (solution in ListEmptyConverter().convertToEntityProperty(solve.solutions)) {
                list.add(SolveItemModel2(solve.id, session.puzzle, solve.scramble, solution,
                        solve.time, solve.penalty))
            }
        }
        // Hint rows appear only for training types 1 and 100, and only when hint settings exist.
        if (session.trainingType in listOf(1, 100) && AccountManager.getTimerSetting().hints.isNotEmpty()) {
            list.add(TitleItem(getResString(R.string.hint)))
            list.add(SolutionViewModel(solve.scramble))
        }
        // Tags and remark always close the list. Unselected without hints, it holds 8 rows;
        // selected with two solutions and with hints, it holds 13.
        list.add(TitleItem(getResString(R.string.tags)))
        list.add(SolveTagsItemModel(solve))
        list.add(TitleItem(getResString(R.string.remark)))
        list.add(RemarkViewModel(solve.remark))
        return Observable.just(list)
    }

    /**
     * Each model must be an ItemHolder, or the cast throws.
     */
    override fun transform2(index: Int, model: Any): Observable<*> {
        return Observable.just(model as ItemHolder<*>)
    }
}
