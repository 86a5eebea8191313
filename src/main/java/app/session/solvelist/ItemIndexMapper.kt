/*
 * Turns a solution-removal event into a row mutation: it scans the view model's rows, keeps the
 * positions whose model is a SolutionModel with the event's id, and emits them as a single
 * RemoveData.
 */
package app.session.solvelist

import app.base.list.BaseRecyclerViewModel
import app.events.RemoveSolutionEvent
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.mvi.list.RemoveData
import app.solve.item.SolutionModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ItemIndexMapper(private val viewModel: BaseRecyclerViewModel<*>) : Function<RemoveSolutionEvent, ObservableSource<out Mutation>> {

    // Emits the positions of the solutions matching the removed id, or nothing.
    override fun apply(event: RemoveSolutionEvent): ObservableSource<out Mutation> {
        // The current model must be an ItemList, or the cast throws. For example, rows [title,
        // solution a, solution b, solution a] with id a give RemoveData([1, 3]).
        return (viewModel.currentModel() as ItemList).items
                .map(ItemHolder<*>::currentModel)
                .mapIndexed { i, model ->
                    i to (model is SolutionModel && model.appId == event.id)
                }
                .filter { it.second }
                .map { it.first }
                .let { if (it.isEmpty()) Observable.empty<Mutation>() else Observable.just(RemoveData(it)) }
    }
}
