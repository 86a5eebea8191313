/*
 * Defines the algorithm settings screen as an ItemList of setting rows, returned by model(). Each
 * row overrides emptyEvents(context). Toggle rows write the inverted value to their Setting and
 * emit SetValue. Link rows start another activity and emit nothing. Numeric and choice rows open a
 * dialog whose selection is written to a Setting and emitted as SetValue. Display text for integer
 * choices comes from stringify, which clamps the stored index into its label list.
 */
package app.algorithm.setting

import android.content.Context
import android.content.Intent
import app.algorithm.sync.AccountManager
import app.core.getResString
import app.core.createChoiceDialog as listDialog
import app.dialog.rx.BaseItemModel
import app.dialog.rx.BooleanContentModel
import app.dialog.rx.ColorContentModel
import app.dialog.rx.IntegerSettingItem
import app.dialog.rx.ListSettingItem
import app.dialog.rx.StringContentModel
import app.events.EnumPreference
import app.events.Mode
import app.events.Setting
import app.events.SetValue
import app.image.startIfLoggedIn
import app.model.Model
import app.model.Mutation
import app.model.list.BaseModel
import app.model.list.ItemList
import com.milerix.app.ui.person.setting.algorithm.AlgorithmColorActivity
import com.milerix.app.ui.person.setting.algorithm.AlgorithmNoteListActivity
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSpeedActivity
import com.milerix.app.ui.person.setting.algorithm.AlgorithmTagListActivity
import com.milerix.app.ui.person.setting.algorithm.ColorTemplateListActivity
import com.milerix.app.ui.person.setting.algorithm.PuzzleInterpolatorActivity
import com.milerix.app.ui.person.setting.algorithm.PuzzleStyleActivity
import com.milerix.app.ui.person.setting.common.CommonColorSettingActivity
import com.lastcube.app.R
import io.reactivex.Observable
import kotlin.math.min

class AlgorithmSettingsPage : BaseModel() {
    override fun model(): Model {
        return page
    }

    /**
     * The list order is the on-screen order. Entries without parentheses are Kotlin objects, so
     * every page built shares one instance of each, while the class entries are constructed anew
     * for each page.
     */
    private val page = ItemList(listOf<BaseItemModel<*>>(
            Model3dSettingItem(),
            PuzzleStyleSettingItem(),
            PuzzleInterpolatorSettingItem(),
            ColorTemplateSettingItem,
            CaseNumberSettingItem(),
            HideLearnedSettingItem(),
            CaseDisplayStyleSettingItem(),
            FingerColorSettingItem(),
            ColorSettingItem,
            RotateSpeedSettingItem,
            ResetRotateSpeedSettingItem,
            AlgorithmTagSettingItem,
            AlgorithmNoteSettingItem(),
            AlgorithmPrefixColorSettingItem(),
            StepByStepSettingItem(),
            AlgorithmFormatSettingItem(),
            CubeNotationSettingItem(),
            SkewbNotationSettingItem()
    ))

    /**
     * The initial value is read from Setting.Model3d once, when the row is constructed; later
     * changes go through emptyEvents.
     */
    class Model3dSettingItem : BooleanContentModel(getResString(R.string._3d_algorithm_model), Setting.Model3d.read()) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            // Both this line and the next negate holder.itemValue, so it must still hold the old
            // value here; with true shown, the setting becomes false and SetValue(false) is
            // emitted. The cast throws if the holder value is not a Boolean.
            Setting.Model3d.value = !(holder.itemValue as Boolean)
            val event = SetValue(!(holder.itemValue as Boolean))
            return Observable.just(event)
        }
    }

    class PuzzleStyleSettingItem : StringContentModel(getResString(R.string.puzzle_style), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, PuzzleStyleActivity::class.java))
            // The Observable returned by super is not used; returning empty means no SetValue is
            // emitted, so the row's shown value stays as it was when the activity opens.
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    class PuzzleInterpolatorSettingItem : StringContentModel(getResString(R.string.puzzle_interpolator), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, PuzzleInterpolatorActivity::class.java))
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    /**
     * Same toggle pattern as Model3dSettingItem, but the starting value comes from
     * Setting.HideLearned.get(false) instead of read().
     */
    class HideLearnedSettingItem : BooleanContentModel(getResString(R.string.hide_learned_algorithm), Setting.HideLearned.get(false)) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            Setting.HideLearned.value = !(holder.itemValue as Boolean)
            val event = SetValue(!(holder.itemValue as Boolean))
            return Observable.just(event)
        }
    }

    object ColorSettingItem : StringContentModel(getResString(R.string.color), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            // Opens the shared color settings screen through its start helper, passing false,
            // rather than through a plain Intent.
            CommonColorSettingActivity.start(context, false)
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    class FingerColorSettingItem : StringContentModel(getResString(R.string.finger_color), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, AlgorithmColorActivity::class.java))
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    object ColorTemplateSettingItem : StringContentModel(getResString(R.string.color_template), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, ColorTemplateListActivity::class.java))
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    object RotateSpeedSettingItem : StringContentModel(getResString(R.string.rotate_speed), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            AlgorithmSpeedActivity.start(context, 1)
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    object ResetRotateSpeedSettingItem : StringContentModel(getResString(R.string.resetting_rotate_speed), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            // Starts the same screen as RotateSpeedSettingItem, differing only in the argument 2
            // instead of 1.
            AlgorithmSpeedActivity.start(context, 2)
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    object AlgorithmTagSettingItem : StringContentModel(getResString(R.string.algorithm_tag), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, AlgorithmTagListActivity::class.java))
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    class AlgorithmNoteSettingItem : StringContentModel(getResString(R.string.algorithm_prefix_suffix), 1) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            context.startActivity(Intent(context, AlgorithmNoteListActivity::class.java))
            super.emptyEvents(context)
            return Observable.empty()
        }
    }

    class StepByStepSettingItem : BooleanContentModel(getResString(R.string.step_by_step), Setting.StepByStep.read()) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            // Same order as Model3dSettingItem: the stored setting and the emitted value are both
            // the inverse of the current holder value, read before any update.
            Setting.StepByStep.value = !(holder.itemValue as Boolean)
            val event = SetValue(!(holder.itemValue as Boolean))
            return Observable.just(event)
        }
    }

    class CaseNumberSettingItem : IntegerSettingItem(getResString(R.string.number_of_case), Setting.CaseGridNumber.read(), defaultSetting) {
        companion object {
            const val defaultSetting = 0
        }

        override fun emptyEvents(context: Context): Observable<Mutation> {
            // The dialog offers the labels 1 to 7, and its emissions are treated as zero-based
            // positions in that list.
            val dialog = context.listDialog(R.string.number_of_case, (1..7).map { it.toString() })
            return dialog.map {
                // The position is shifted by one before storing and emitting, so positions 0 to 6
                // become 1 to 7: picking the first entry saves 1 and the last saves 7.
                Setting.CaseGridNumber.setCompact(it + 1)
                SetValue(it + 1)
            }
        }
    }

    /**
     * Has no overrides; label, choices and storage all come from ListSettingItem and
     * EnumPreference.ModePreference.
     */
    class CaseDisplayStyleSettingItem : ListSettingItem<Mode>(R.string.case_display_style, EnumPreference.ModePreference)

    class AlgorithmPrefixColorSettingItem : ColorContentModel(
            getResString(R.string.algorithm_prefix_suffix_color), Setting.AlgorithmPrefixColor.value) {
        companion object {
            const val defaultSetting = 0
        }

        override fun emptyEvents(context: Context): Observable<Mutation> {
            // The color dialog is offered only when an account id exists and its name is not
            // empty; each color the dialog emits becomes a SetValue.
            if (AccountManager.hasUserId() && !AccountManager.isNameEmpty()) {
                val dialog = ShowDialogSubscribe(context)
                return Observable.create(dialog).map { SetValue(it) }
            }
            // Otherwise the login check runs with an empty callback and no value change is
            // emitted, so after logging in the row has to be tapped again.
            context.startIfLoggedIn {}
            return Observable.empty()
        }
    }

    class AlgorithmFormatSettingItem : IntegerSettingItem(getResString(R.string.algorithm_format), Setting.AlgorithmFormatter.read(), 1) {
        @JvmField
        val formats = listOf("X'N", "XN'")

        override fun emptyEvents(context: Context): Observable<Mutation> {
            // The dialog subscribe object is handed this item; Observable.create runs it for each
            // subscriber, so every subscription opens its own dialog.
            val dialog = AlgorithmFormatDialogSubscribe(context, this)
            return Observable.create(dialog)
        }

        override fun stringify(value: Int): String {
            val i = (value as Number).toInt()
            // Stored values of 1 or more all show the second label: 0 gives X'N, while 1 or 5 give
            // XN'.
            return formats[min(i, 1)]
        }
    }

    class CubeNotationSettingItem : IntegerSettingItem(getResString(R.string.cube_notation), Setting.CubeNotation.read(), 1) {
        @JvmField
        val cubeNotations = listOf("WCA", "SiGN")

        override fun emptyEvents(context: Context): Observable<Mutation> {
            val dialog = CubeNotationDialogSubscribe(context, this)
            return Observable.create(dialog)
        }

        override fun stringify(value: Int): String {
            val i = (value as Number).toInt()
            // Clamped to the last index, so a stored value past the list, such as 4, displays
            // SiGN.
            return cubeNotations[min(i, cubeNotations.size - 1)]
        }
    }

    class SkewbNotationSettingItem : IntegerSettingItem(getResString(R.string.skewb_notation), Setting.SkewbNotation.read(), 1) {
        @JvmField
        val skewbNotations = listOf("FCN(WCA)", "Rubik's Skewb")

        override fun emptyEvents(context: Context): Observable<Mutation> {
            val dialog = SkewbNotationDialogSubscribe(context, this)
            return Observable.create(dialog)
        }

        override fun stringify(value: Int): String {
            val i = (value as Number).toInt()
            // Same clamp as CubeNotationSettingItem: 0 shows FCN(WCA), and 1 or higher shows
            // Rubik's Skewb.
            return skewbNotations[min(i, skewbNotations.size - 1)]
        }
    }
}
