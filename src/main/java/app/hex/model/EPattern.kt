package app.hex.model

/**
 * Represents a diagonal slice move that shifts the center layer of a tiling.
 */
class EPattern(size: Int, sliceIndex: Int) : ShiftedTiling(size, (size - 2) / 2, sliceIndex) {
    /**
     * Returns the indices associated with any containing model.
     */
    override fun indices(): List<Int> {
        // The layer is left out because size fixes it. For size 5, the layer is (5 - 2) / 2 = 1.
        return listOf(119, sliceIndex)
    }

    /**
     * Returns the starting index for stringification
     */
    override fun typeCode(): Int {
        // Replaces the 107 inherited from ShiftedTiling.
        return 119
    }
    /**
     * Returns the final part of the string for stringification
     */
    override fun suffix(): String {
        return "E"
    }
}
