/*
 * Pushes the held algorithm list into the style activity's fragment only when the mode given
 * equals 8; other modes are ignored.
 */
package app.algorithm.setting

import app.core.puzzle.Algorithm
import com.milerix.app.ui.person.setting.algorithm.PuzzleStyleActivity

class PuzzleStyleRefresher(
    private val activity: PuzzleStyleActivity,
    private val items: List<Algorithm>
) : Function1<Int, Unit> {
    override fun invoke(mode: Int) {
        if (mode == 8) {
            activity.fragment.setAlgorithms(items)
        }
    }
}
