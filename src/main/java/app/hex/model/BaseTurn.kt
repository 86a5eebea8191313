package app.hex.model

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm2

/**
 * A wide turn: the layers from [width] to [height] counted from the face (1 is the face itself;
 * a [width] of 0 starts at the face too, so 0 to 2 is the face and the slice below it) turned
 * together. The face layer is the face turn ([pattern] or [getFrontTurn]); each inner layer is a
 * slice turn ([sliceTurn] or [getSliceTurn], given the model's size and the slice's depth).
 */
abstract class BaseTurn(val width: Int, val height: Int, axis: Axis, sliceIndex: Int) : Algorithm(axis, sliceIndex) {

    val size: Int get() = width

    val offset: Int get() = height

    open fun pattern(): Pattern2 = getFrontTurn()
    open fun getFrontTurn(): Pattern2 = throw UnsupportedOperationException("no face turn for ${javaClass.simpleName}")

    open fun sliceTurn(width: Int, index: Int): MultiSliceMove = getSliceTurn(width, index)
    open fun getSliceTurn(layers: Int, major: Int): MultiSliceMove =
        throw UnsupportedOperationException("no slice turn for ${javaClass.simpleName}")

    /** The lower-case letter written after a layer range, as in 2-3u. */
    open val prefix: String get() = ""
    open fun prefix(): String = prefix

    /** The wide-turn name, as in Uw. */
    open val fullSuffix: String get() = ""
    open fun fullSuffix(): String = fullSuffix

    override val indices: List<Int> get() = listOf(typeCode(), width, height, sliceIndex)

    override fun notation(): String = when {
        width > 0 -> "$width-$height${prefix()}"
        height == 2 -> fullSuffix()
        else -> "$height${fullSuffix()}"
    }

    override fun subMoves(model: AlgorithmFactory<*, *>): List<Algorithm2>? {
        if (model !is HexBoardModel) return emptyList()
        return (maxOf(width - 1, 0) until minOf(height, model.size)).map { layer ->
            if (layer == 0) pattern() else sliceTurn(model.size, layer - 1)
        }
    }
}
