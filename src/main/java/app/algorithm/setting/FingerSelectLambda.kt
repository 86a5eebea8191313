/*
 * Forwards a chosen cube value and finger to the tag screen's view model updates stream as one
 * UpdateAlgorithm event.
 */
package app.algorithm.setting

import app.cube.value.CubeValue
import app.cube.value.Finger
import app.events.UpdateAlgorithm
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity

class FingerSelectLambda(val activity: CreateTagActivity) : (CubeValue, Finger) -> Unit {
    override fun invoke(value: CubeValue, finger: Finger) {
        activity.viewModel.updates.accept(UpdateAlgorithm(value, finger))
    }
}
