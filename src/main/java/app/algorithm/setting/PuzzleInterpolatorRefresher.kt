/*
 * Pushes the held algorithm list into the activity's fragment only when the mode given equals 8;
 * any other mode does nothing.
 */
package app.algorithm.setting

import app.core.puzzle.Algorithm
import com.milerix.app.ui.person.setting.algorithm.PuzzleInterpolatorActivity

class PuzzleInterpolatorRefresher(
    private val activity: PuzzleInterpolatorActivity,
    private val items: List<Algorithm>
) : Function1<Int, Unit> {
    override fun invoke(mode: Int) {
        if (mode == 8) {
            activity.fragment.setAlgorithms(items)
        }
    }
}
