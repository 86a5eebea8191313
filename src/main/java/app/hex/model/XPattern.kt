package app.hex.model

import app.color.Algorithm2

/**
 * Moves that represent rotations on the x axis.
 */
class XPattern(sliceIndex: Int) :
    AxisPattern(Axis.Counterclockwise(true), sliceIndex) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // Repeats the 124 that typeCode() returns.
        return listOf(124, sliceIndex)
    }

    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        return XPattern(-sliceIndex)
    }

    /**
     * Returns the multi-slice moves included in this axial pattern for a given [model].
     */
    override fun sliceMoves(model: HexBoardModel): List<MultiSliceMove> {
        // One DeepBaseTurn per inner layer. For size 5, these are layers 0, 1 and 2, all with the
        // same sliceIndex.
        return (0 until (model.getSize() - 2)).map { i ->
            DeepBaseTurn(
                i, sliceIndex
            )
        }
    }

    /**
     * Expands to the J + A patterns.
     */
    override fun patterns(model: HexBoardModel): List<Pattern2> {
        // A takes -sliceIndex, so the sign flip in inverse() reverses both patterns.
        return listOf(
            JPattern(sliceIndex),
            APattern(-sliceIndex),
        )
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        return 124
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        return "x"
    }
}
