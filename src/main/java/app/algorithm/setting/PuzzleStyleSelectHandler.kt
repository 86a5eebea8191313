package app.algorithm.setting

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.setting.algorithm.PuzzleStyleActivity

class PuzzleStyleSelectHandler(
    private val activity: PuzzleStyleActivity
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(md: MaterialDialog, which: Int, item: CharSequence) {
        val style = activity.styles[which]
        // Choosing the already selected style skips showStyle. which must index into styles.
        if (activity.selectedStyle != style) {
            activity.selectedStyle = style
            activity.showStyle()
        }
    }
}
