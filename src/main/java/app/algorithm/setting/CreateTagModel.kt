/*
 * Mutable tag state that CreateTagStore's reducer edits in place: name, optional color and
 * algorithm sequence.
 */
package app.algorithm.setting

import app.core.algorithm.AlgorithmSequence
import app.mvi.Model

data class CreateTagModel(
    var name: String = "",
    var color: Int? = null,
    var algorithms: AlgorithmSequence = AlgorithmSequence()
) : Model
