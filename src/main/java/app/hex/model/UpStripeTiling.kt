package app.hex.model

import app.color.Algorithm2

/**
 * Moves that rotate the top stripe of cells around the middle axis.
 */
class UpStripeTiling(width: Int, height: Int, sliceIndex: Int) :
    BaseTurn(width, height, Axis.Middle(true), sliceIndex) {
    /**
     * Returns the inverse move obtained by reversing the slice index.
     */
    override fun inverse(): Algorithm2 {
        // Width and height carry over. Only the sign of sliceIndex changes.
        return UpStripeTiling(width, height, -sliceIndex)
    }

    /**
     * Returns the slice turn at the given [index], using this move's slice index.
     */
    override fun sliceTurn(width: Int, index: Int): MultiSliceMove {
        // The width parameter is not used. DownStripeTiling passes it on to ShiftedTiling.
        return MultiSliceTurn(index, sliceIndex)
    }

    /**
     * Returns the pattern produced by this shape configured with the shape's slice index.
     */
    override fun pattern(): Pattern2 {
        return UTileModel(sliceIndex)
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        // Differs from the 113 used by DownStripeTiling.
        return 112
    }

    /**
     * Returns the starting string for stringification
     */
    override fun prefix(): String {
        return "u"
    }

    /**
     * Returns the final part of the string for stringification
     */
    override fun fullSuffix(): String {
        return "Uw"
    }
}
