package app.zendenor.ui

import app.mvi.Model
import app.extension.getSelectedAlgorithm
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData

/**
 * A case row of a set: the case's id, its thumbnail [serialization] and [level] (the thumbnail
 * type, which sets the image's shape), and the case's algorithm. The algorithm's stored text
 * ([textSerialization]) is decoded off the main thread by the presenter into [text]; once decoded,
 * the serialization is cleared and [isAlgorithmEmpty] is set, so it is decoded only once.
 */
open class AlgorithmCaseModel(
    val sid: String,
    val serialization: String,
    val level: Int,
    val data: AlgorithmData
) : Model {

    /** A case's row, with the algorithm its status selects (an empty one when none is). */
    constructor(case: AlgorithmCase) : this(case.sid, case.serialization, case.thumbnailType,
        getSelectedAlgorithm(case) ?: AlgorithmData())

    /** The algorithm as the row shows it. */
    var text: String = data.text

    @JvmField
    var textSerialization: String? = data.serialization.ifEmpty { null }

    /** The same as [textSerialization]: the algorithm text still to decode, null once decoded. */
    var algorithmSerialization: String?
        get() = textSerialization
        set(value) {
            textSerialization = value
        }

    var isAlgorithmEmpty: Boolean = false

    /** Takes the decoded algorithm. */
    fun setText(spanned: CharSequence) {
        text = spanned.toString()
    }
}

