package algorithm.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import android.view.View
import app.events.AlgorithmCaseSelectedChanged
import app.events.SetCase
import app.permission.ScreenMetrics
import app.theme.model.ThemeManager
import com.lastcube.app.R
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.ui.algorithm.PuzzleActivity
import io.reactivex.Observable
import lib.main.common.notation.AlgorithmSequence
import lib.main.common.notation.CubeValue
import lib.main.common.notation.Minus
import lib.main.common.notation.Plus

/** The case a SetCase sets. */
internal val SetCase.algorithmCase: AlgorithmCase get() = case

/** The case whose selected algorithm changed. */
internal val AlgorithmCaseSelectedChanged.algorithmCase: AlgorithmCase get() = case

/** Reads a stored algorithm that may be missing (an empty sequence then). */
internal fun AlgorithmSequence.Companion.parse(text: String?): AlgorithmSequence = decode(text)

/** The algorithm's text with nothing marked. */
fun AlgorithmSequence.spanned(): SpannedString = SpannedString(toText())

/**
 * The algorithm's text with step [step] in the theme's colour. Steps are numbered as
 * PuzzleReducer.buildStepIndices numbers them: each move outside a group is a step, and a bracketed
 * group with its brackets is one step.
 */
fun AlgorithmSequence.spannedAt(step: Int): SpannedString {
    val text = SpannableStringBuilder()
    var number = 0
    var inGroup = false
    var markStart = -1
    var markEnd = -1
    steps.forEachIndexed { i, item ->
        if (i > 0) text.append(" ")
        val start = text.length
        text.append(AlgorithmSequence(listOf(item)).toText())
        val current = when (item) {
            is Plus -> { inGroup = true; number }
            is Minus -> { inGroup = false; number++ }
            is CubeValue -> if (inGroup) number else number++
            else -> -1
        }
        if (current == step && text.length > start) {
            if (markStart < 0) markStart = start
            markEnd = text.length
        }
    }
    if (markStart >= 0) {
        text.setSpan(ForegroundColorSpan(ThemeManager.instance.getTheme().accentColor), markStart, markEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return SpannedString(text)
}

/** The shown algorithm: the text before it, the algorithm with its current step marked, the text after. */
object TextConcatenator : (PuzzleModel) -> CharSequence {
    override fun invoke(model: PuzzleModel): CharSequence =
        SpannedString(SpannableStringBuilder(model.prefix).append(model.spanned).append(model.suffix))
}

/** The case's proficiency (0 to 100). */
object ModelFieldSelector : (PuzzleModel) -> Int {
    override fun invoke(model: PuzzleModel): Int = model.proficiency
}

/** The values after the first: the first is shown once the screen is laid out. */
object TakeFirstTransform : (Observable<Any>) -> Observable<Any> {
    override fun invoke(values: Observable<Any>): Observable<Any> = values.skip(1)
}

/** The values after the first, which the screen shows as it opens. */
object SkipFirstTransform : (Observable<Any>) -> Observable<Any> {
    override fun invoke(values: Observable<Any>): Observable<Any> = values.skip(1)
}

/** Ticks the learned box when the case is learned. */
class CheckBoxUpdater(private val activity: PuzzleActivity) : (Boolean) -> Unit {
    override fun invoke(learned: Boolean) {
        activity.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = learned
    }
}

/** Moves the proficiency bar: the higher the proficiency, the more of the bar shows. */
class ProficiencyTranslator(private val activity: PuzzleActivity) : (Int) -> Unit {
    override fun invoke(proficiency: Int) {
        val screenWidth = ScreenMetrics.screenWidth
        val hidden = screenWidth - screenWidth * proficiency / 100
        activity.findViewById<View>(R.id.proficiency).translationX = -hidden.toFloat() - screenWidth / 2
    }
}

/** Shows the algorithm text. */
class AlgorithmTextView(private val activity: PuzzleActivity) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        activity.findViewById<TextView>(R.id.algorithm).text = text
    }
}

/** The id of the case shown. */
val PuzzleModel.caseId: String get() = id

/** The 3-D player's state, as it last reported it (1 before playing). */
val PuzzleModel.puzzleState: Int get() = status
