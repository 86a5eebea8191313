package app.algorithm.setting

import app.color.Algorithm
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSpeedActivity

/**
 * Hands the algorithm list to the activity's fragment when the value is 8.
 */
class RefreshSpeedLambda(
    private val activity: AlgorithmSpeedActivity,
    private val items: List<Algorithm>
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Only the value 8 triggers the refresh; every other value leaves the fragment's list
        // unchanged.
        if (it == 8)
            activity.fragment.setAlgorithms(items)
    }
}
