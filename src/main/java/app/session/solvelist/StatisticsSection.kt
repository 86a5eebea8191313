/*
 * A fixed settings section with a sort row and a remark row, both seeded from a SolveFilter; its
 * state comes only from the current model.
 */
package app.session.solvelist

import app.mvi.Model
import app.mvi.list.BaseSection
import app.mvi.list.ItemList
import app.statistics2.SolveFilter
import app.mvi.Mutation
import io.reactivex.Observable

class StatisticsSection(filter: SolveFilter) : BaseSection() {

    /**
     * The list is built once, so initialModel returns the same instance on every call.
     */
    private val root = ItemList(listOf(SortOptionItem(filter.sort), RemarkOptionItem(filter.remark)), false, false)

    override fun initialModel(): ItemList {
        return root
    }

    /** The rows are fixed; nothing is loaded. */
    override fun loadData(refresh: Boolean): Observable<Mutation> = Observable.empty()

    /** The rows as they stand. */
    fun state(): ItemList = currentModel()
}
