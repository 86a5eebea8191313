package app.hex.model

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm2

/**
 * A turn of the whole cube: the two face turns ([patterns]) and every inner slice ([sliceMoves])
 * turned together.
 */
abstract class AxisPattern(axis: Axis, sliceIndex: Int) : Algorithm(axis, sliceIndex) {

    abstract fun sliceMoves(model: HexBoardModel): List<MultiSliceMove>

    abstract fun patterns(model: HexBoardModel): List<Pattern2>

    override fun subMoves(model: AlgorithmFactory<*, *>): List<Algorithm2>? =
        if (model is HexBoardModel) patterns(model) + sliceMoves(model) else emptyList()
}
