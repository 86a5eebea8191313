/*
 * Rebuilds the algorithm chip row from the view model's current state. It clears the ChipGroup
 * first, so repeated calls don't stack duplicate chips, and each chip reports finger picks through
 * its own FingerSelectLambda.
 */
package app.algorithm.setting

import app.extension.createAlgorithmChip
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R

class RefreshChipsLambda(val activity: CreateTagActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.run {
            val chipLayout = findViewById<ChipGroup>(R.id.chipLayout)
            chipLayout.removeAllViews()

            activity.viewModel.state().algorithms.items.forEach {
                val layout = findViewById<ChipGroup>(R.id.chipLayout)
                layout.addView(createAlgorithmChip(it, FingerSelectLambda(activity)))
            }
        }
    }
}
