/*
 * On each boolean, it first refreshes the activity's preview and then returns the value wrapped in
 * a SetArrowModel event.
 */
package app.algorithm.session

import app.events.SetArrowModel
import com.milerix.app.ui.algorithm.create.SetCaseColorActivity

internal class ShapeChangeHandler(val activity: SetCaseColorActivity) : (Boolean) -> SetArrowModel {
    override fun invoke(p1: Boolean): SetArrowModel {
        activity.refreshPreview()
        return SetArrowModel(p1)
    }
}
