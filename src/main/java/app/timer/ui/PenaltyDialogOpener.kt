package app.timer.ui

import app.core.getResString
import app.events.LogoutEvent
import app.events.NoOp
import app.events.ResumeSignal
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.lastcube.app.R
import com.milerix.app.box.Solve

/**
 * Lets the user pick the penalty of the solve that the timer shows: none, +2 or DNF. The
 * presenter stores it (ResumeSignal, LogoutEvent and NoOp are its none, +2 and DNF events).
 */
class PenaltyDialogOpener(private val fragment: BaseTimerFragment<*>) : (Solve) -> Unit {
    override fun invoke(solve: Solve) {
        MaterialDialog(fragment.requireContext()).show {
            listItemsSingleChoice(
                items = listOf(getResString(R.string.no_penalty), "+2", "DNF"),
                initialSelection = solve.penalty
            ) { _, index, _ ->
                fragment.viewModel.action.accept(
                    when (index) {
                        1 -> LogoutEvent
                        2 -> NoOp
                        else -> ResumeSignal
                    }
                )
            }
        }
    }
}
