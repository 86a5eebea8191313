package app.algorithm.setting

import app.events.Setting
import app.algorithm.setting.AlgorithmSettingsPage.SkewbNotationSettingItem
import app.events.SetValue
import app.model.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

/**
 * Saves the chosen index to the Skewb notation setting and emits it,
 * provided the index is within the item's notation list.
 */
class SelectItemAltLambda(
    private val handler: SkewbNotationSettingItem,
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // An index at or past the end of skewbNotations is ignored: nothing is saved and no
        // SetValue is emitted.
        if (index < handler.skewbNotations.size) {
            Setting.skewbNotation.preference.save(index)
            emitter.onNext(SetValue(index))
        }
    }
}
