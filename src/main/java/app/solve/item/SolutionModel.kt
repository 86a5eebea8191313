/*
 * Holds one solution: puzzle, solution and scramble text, its algorithm sequence, formatted
 * content, elapsed time and editable remark; time and level are accepted by the constructor but
 * not kept as properties.
 */
package app.solve.item

import android.text.SpannedString
import app.core.algorithm.AlgorithmSequence
import app.core.common.config.AppInfo
import app.events.ElapsedTime
import mvi.Model

class SolutionModel(
    @JvmField
    val id: Long,
    @JvmField
    val puzzle: Int,
    @JvmField
    val solution: String,
    @JvmField
    val scramble: String,
    val origin: AlgorithmSequence,
    @JvmField
    val content: SpannedString,
    val count: ElapsedTime,
    @JvmField
    var remark: String,
    time: Long,
    level: Int,
    val appId: String = AppInfo.appId
) : Model
