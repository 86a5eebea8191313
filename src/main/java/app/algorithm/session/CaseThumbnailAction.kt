/*
 * Forwards a chosen shape spec to the case-color screen's view model by sending SetThumbnail on
 * its actions stream.
 */
package app.algorithm.session

import app.events.SetThumbnail
import com.milerix.app.ui.algorithm.create.SetCaseColorActivity
import cube.alg.ShapeSpec

internal class CaseThumbnailAction(val activity: SetCaseColorActivity) : (ShapeSpec) -> Unit {
    override fun invoke(p1: ShapeSpec) {
        activity.viewModel.actions.onNext(SetThumbnail(p1))
    }
}
