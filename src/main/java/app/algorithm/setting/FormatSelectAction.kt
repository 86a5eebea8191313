/*
 * Handles a pick in the algorithm format dialog: a valid index is saved to AlgorithmFormatter and
 * emitted as SetValue.
 */
package app.algorithm.setting

import app.events.Setting
import app.events.SetValue
import app.model.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

class FormatSelectAction(private val format: AlgorithmSettingsPage.AlgorithmFormatSettingItem, private val emitter: ObservableEmitter<Mutation>)
    : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Indexes past the formats list are ignored: nothing is saved or emitted.
        if (index < format.formats.size) {
            Setting.AlgorithmFormatter.setCompact(index)
            emitter.onNext(SetValue(index))
        }
    }
}
