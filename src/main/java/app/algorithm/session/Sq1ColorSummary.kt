/*
 * Joins the axis keys of the current shape's ShapeIndex moves with ", ". It reads the activity's
 * view model, not the model passed in.
 */
package app.algorithm.session

import com.milerix.app.ui.algorithm.create.SetSQ1ColorActivity
import cube.alg.ShapeIndex

internal class Sq1ColorSummary(val activity: SetSQ1ColorActivity) : (SetCaseColorModel) -> String {
    override fun invoke(p1: SetCaseColorModel): String = ShapeIndex(activity.viewModel.currentModel().shape).moves.joinToString(transform = ResultValueGetter)
}
