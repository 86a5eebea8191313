package app.solve.item

import android.view.View
import app.core.dispatchUpdate
import app.events.ClickSolveToSelected
import app.events.Idle
import app.events.StartMultipleSelectSolve

/**
 * A long press on a solve of the grid that allows it (FlagPredicate) starts the multi-select with
 * that solve selected: the list turns taps into selections (StartMultipleSelectSolve) and the
 * selection bar shows, counting one solve (Idle).
 */
class SelectionStarter(private val viewModel: SolveViewModel) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (!FlagPredicate(viewModel).test(Unit)) return false
        dispatchUpdate(StartMultipleSelectSolve)
        dispatchUpdate(Idle)
        viewModel.action.accept(ClickSolveToSelected(true))
        return true
    }
}
