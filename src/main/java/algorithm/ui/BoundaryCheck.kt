/*
 * Reports whether the step at a position differs from the step at the next position in the
 * activity's sequence.
 */
package algorithm.ui

import com.milerix.app.ui.algorithm.PuzzleActivity

class BoundaryCheck(private val activity: PuzzleActivity) : (Int) -> Boolean {

    override fun invoke(position: Int) =
        activity.sequence().stepAt(position) != activity.sequence().stepAt(position + 1)
}
