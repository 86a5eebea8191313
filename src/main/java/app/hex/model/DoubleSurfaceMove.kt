/*
 * A slice move across two surfaces that reports its single slice index.
 */
package app.hex.model

class DoubleSurfaceMove(surface1: Surface, surface2: Surface, val sliceIndex: Int) :
        SliceMove(arrayOf(surface1, surface2)) {

    override val sliceIndices: List<Int> get() = listOf(sliceIndex)

    override val surfaceCount: Int get() = 2

}
