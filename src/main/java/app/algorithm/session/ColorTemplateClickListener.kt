/*
 * Handles a pick in the template list dialog. The index one past the last template opens the
 * add-template screen for the current session. Any other index sends that template's parsed model
 * as SetTemplate.
 */
package app.algorithm.session

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.box.ColorTemplate
import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity
import com.milerix.app.ui.algorithm.create.SetCaseColorActivity
import app.events.SetTemplate

internal class ColorTemplateClickListener(val colors: List<ColorTemplate>, val activity: SetCaseColorActivity) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, p2: Int, p3: CharSequence) {
        // The extra entry sits at index colors.size, so with 3 templates, index 3 opens the add
        // screen.
        if (p2 == colors.size) {
            AddColorTemplateActivity.start(activity, activity.currentSessionId())
        } else {
            // Nothing is sent when parsing gives null or has no model.
            colors[p2].serialization.parse()?.model?.also { activity.viewModel.actions.onNext(SetTemplate(it)) }
        }
    }
}
