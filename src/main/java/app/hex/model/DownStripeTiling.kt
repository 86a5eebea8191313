package app.hex.model

import app.color.Algorithm2

/**
 * Moves that rotate the bottom stripe of cells around the middle axis.
 */
class DownStripeTiling(width: Int, height: Int, sliceIndex: Int) :
    BaseTurn(width, height, Axis.Middle(false), sliceIndex) {
    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        return DownStripeTiling(width, height, -sliceIndex)
    }

    /**
     * Returns the shifted slice turn for the given [width] and [index], using this move's slice index.
     */
    override fun sliceTurn(width: Int, index: Int): MultiSliceMove {
        // width becomes the ShiftedTiling size and index its layer. For width 5 and index 0, the
        // resulting depth is 2.
        return ShiftedTiling(width, index, sliceIndex)
    }

    /**
     * Returns the pattern produced by this shape configured with the shape's slice index.
     */
    override fun pattern(): Pattern2 {
        // The pattern turns by the same signed slice index as this move.
        return DPattern(sliceIndex)
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        // Differs from the 112 used by UpStripeTiling.
        return 113
    }

    /**
     * Returns the starting string for stringification
     */
    override fun prefix(): String {
        return "d"
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun fullSuffix(): String {
        return "Dw"
    }
}
