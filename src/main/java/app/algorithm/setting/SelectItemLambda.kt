package app.algorithm.setting

import app.events.Setting
import app.algorithm.setting.AlgorithmSettingsPage.CubeNotationSettingItem
import app.events.SetValue
import app.model.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

/**
 * Saves the chosen index to the cube notation setting and emits it,
 * provided the index is within the item's notation list.
 */
class SelectItemLambda(
    private val handler: CubeNotationSettingItem,
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // An index at or past the end of cubeNotations is ignored: nothing is saved and no
        // SetValue is emitted.
        if (index < handler.cubeNotations.size) {
            Setting.cubeNotation.preference.save(index)
            emitter.onNext(SetValue(index))
        }
    }
}
