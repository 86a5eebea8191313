package app.hex.model

import app.color.Algorithm2

/**
 * Moves that rotate layers around the y axis.
 */
class YPattern(sliceIndex: Int) :
    AxisPattern(Axis.Middle(true), sliceIndex) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // Repeats the 125 that typeCode() returns.
        return listOf(125, sliceIndex)
    }

    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        return YPattern(-sliceIndex)
    }

    /**
     * Returns the multi-slice moves included in this axial pattern for a given [model].
     */
    override fun sliceMoves(model: HexBoardModel): List<MultiSliceMove> {
        // One MultiSliceTurn per inner layer, from 0 up to getSize() - 3.
        return (0 until (model.getSize() - 2)).map { i ->
            MultiSliceTurn(
                i, sliceIndex
            )
        }
    }

    /**
     * Expands to the U + D patterns.
     */
    override fun patterns(model: HexBoardModel): List<Pattern2> {
        // D takes -sliceIndex, so the sign flip in inverse() reverses both patterns.
        return listOf(
            UTileModel(sliceIndex),
            DPattern(-sliceIndex),
        )
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        return 125
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        return "y"
    }
}
