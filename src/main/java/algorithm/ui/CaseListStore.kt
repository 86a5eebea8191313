package algorithm.ui

import app.core.toObservable
import app.events.EnumPreference
import app.events.SetCaseProficiency
import app.events.ViewMode
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel
import app.mvi.list.SetData
import app.mvi.Model
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The store of a set's case list: the rows of the groups in [groupSelected] (CaseGroupListFunction),
 * reloaded when a case's proficiency moves it into or out of the list (SessionMatchFunction).
 */
class CaseListStore(
    @JvmField val sessionId: String,
    /** Only the cases not learned yet are listed. */
    @JvmField val isTraining: Boolean
) : RecyclerViewModel() {

    @JvmField
    var groupSelected: GroupSelection = GroupSelection.All

    /** Case images in a grid, or one row per case. */
    @JvmField
    val grid = EnumPreference.ModePreference.getValue() == ViewMode.Grid

    /** Events sent here reload the list (the filter dialog sends Refresh). */
    val actions get() = action

    @Suppress("UNCHECKED_CAST")
    fun loadCases(refresh: Boolean): Observable<Mutation> =
        Observable.just(sessionId)
            .observeOn(Schedulers.io())
            .map { SetData(CaseGroupListFunction(this).apply(it) as List<ItemHolder<out Model>>) as Mutation }

    override fun loadData(refresh: Boolean): Observable<Mutation> = loadCases(refresh)

    @Suppress("UNCHECKED_CAST")
    override fun onMutations(mutation: Observable<Mutation>): Observable<Mutation> =
        Observable.merge(mutation, SetCaseProficiency::class.java.toObservable()
            .flatMap { SessionMatchFunction(this).apply(it) as Observable<Mutation> })
}
