/*
 * Mutable data-class state for the case-color screens, read by the small getters in this package.
 * isFlip and arrowMode default to false when they are not passed.
 */
package app.algorithm.session

import app.color.DialModel
import app.mvi.Model
import app.puzzle.algorithm.ReverseAlgorithm
import cube.alg.NotationBase
import cube.alg.ShapeSpec

data class SetCaseColorModel(var model: DialModel<*, *>, var thumbnail: ShapeSpec, var serialization: String, var extras: List<NotationBase>, var reverse: ReverseAlgorithm?, var shape: Int, var isCenter: Boolean, var isFlip: Boolean = false, var arrowMode: Boolean = false) : Model
