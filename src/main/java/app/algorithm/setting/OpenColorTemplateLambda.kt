package app.algorithm.setting

import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity
import com.milerix.app.ui.person.setting.algorithm.ColorTemplateListActivity

/**
 * Opens the color template editor for the given puzzle type.
 */
class OpenColorTemplateLambda(
    private val activity: ColorTemplateListActivity,
    private val puzzleType: Int
) : (String) -> Unit {
    /**
     * The dialog text is ignored; only the puzzle type given at construction chooses the editor.
     */
    override fun invoke(text: String) {
        AddColorTemplateActivity.start(activity, puzzleType)
    }
}
