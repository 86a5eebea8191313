/*
 * Hands each new solve filter to the fragment's list store, whose updateState rebuilds its query.
 */
package app.session.solvelist

import app.statistics2.SolveFilter

class ConfigChangeHandler(private val fragment: SolveListFragment) : Function1<SolveFilter, Unit> {
    override fun invoke(it: SolveFilter) {
        (fragment.recyclerViewModel as SolveListViewModel).updateState(it)
    }
}
