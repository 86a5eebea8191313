/*
 * Mutable state of the puzzle screen, which PuzzleReducer edits in place: the case ids, the parsed
 * algorithm with its step numbers, the highlighted step position, the status and the proficiency.
 */
package algorithm.ui

import android.text.SpannableString
import android.text.SpannedString
import core.notation.AlgorithmSequence
import mvi.Model

data class PuzzleModel(
    @JvmField
    var id: String,
    var selectedId: String,
    var serialization: String,
    @JvmField
    var algorithm: AlgorithmSequence,
    var prefix: SpannableString,
    var suffix: SpannableString,
    var spanned: SpannedString,
    var steps: List<Int>,
    var proficiency: Int,
    var remark: String,
    var index: Int = PuzzleReducer.DEFAULT_INDEX,
    // initial puzzle status
    var status: Int = 1
) : Model
