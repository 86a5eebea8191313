package app.session.solvelist

import app.events.SolveAdded
import app.events.SolvesTransferred
import app.mvi.Model
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import com.milerix.app.box.Solve
import io.reactivex.functions.Function

/** A tapped position of the solve list to the row there. */
class ClickedItemMapper(private val fragment: SolveListFragment) : Function<Int, ItemHolder<out Model>> {
    override fun apply(position: Int): ItemHolder<out Model> =
        (fragment.recyclerViewModel.currentModel() as ItemList).items[position]
}

/** The solves moved to another session; the event carries none, so none are taken out. */
object TransferredSolvesMapper : Function<SolvesTransferred, List<Solve>> {
    override fun apply(event: SolvesTransferred): List<Solve> = event.solves ?: emptyList()
}

/** The solve that was just saved. */
object AddedSolveMapper : Function<SolveAdded, Solve> {
    override fun apply(event: SolveAdded): Solve = event.solve
}
