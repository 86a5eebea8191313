/*
 * When called, passes an OpenSolveAction for the given view to the fragment's withCurrentSolve.
 */
package app.timer.ui

import android.view.View

class ViewBindAction(private val owner: BaseTimerFragment<*>, private val view: View):() -> Unit {
    override fun invoke() {
        owner.withCurrentSolve(
                OpenSolveAction(view)
        )
    }
}
