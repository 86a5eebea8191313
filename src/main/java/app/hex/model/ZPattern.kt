package app.hex.model

import app.color.Algorithm2

/**
 * Moves that rotate layers around the z axis.
 */
class ZPattern(sliceIndex: Int) :
    AxisPattern(Axis.Clockwise(true), sliceIndex) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // Repeats the 126 that typeCode() returns.
        return listOf(126, sliceIndex)
    }

    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        return ZPattern(-sliceIndex)
    }

    /**
     * Returns the multi-slice moves included in this axial pattern for a given [model].
     */
    override fun sliceMoves(model: HexBoardModel): List<MultiSliceMove> {
        // One AxisTurn per inner layer. For size 4, these are layers 0 and 1.
        return (0 until (model.getSize() - 2)).map { i ->
            AxisTurn(
                i, sliceIndex
            )
        }
    }

    /**
     * Expands to the F + B patterns.
     */
    override fun patterns(model: HexBoardModel): List<Pattern2> {
        // B takes -sliceIndex, so the sign flip in inverse() reverses both patterns.
        return listOf(
            FrontTurn(sliceIndex),
            BPattern(-sliceIndex),
        )
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        return 126
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        return "z"
    }
}
