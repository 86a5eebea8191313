/*
 * Data-class model of an algorithm row; equality covers id, show and remark.
 */
package app.algorithm.group.item

import app.binding.Model
import app.core.sequence.AlgorithmSequence

data class ItemCaseAlgorithmModel(
    @JvmField
    val id: String,
    @JvmField
    var show: AlgorithmSequence,
    @JvmField
    val remark: String,
) : Model
