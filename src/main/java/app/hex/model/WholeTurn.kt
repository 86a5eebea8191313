/*
 * A wide front turn whose factory methods produce the matching AxisTurn and FrontTurn with the
 * same sliceIndex.
 */
package app.hex.model

import app.color.algorithm.Algorithm2

open class WholeTurn(
        size: Int,
        offset: Int,
        sliceIndex: Int
) : BaseTurn(size, offset, Axis.Clockwise(true), sliceIndex) {

    override val typeCode: Int get() = 116

    override val prefix: String get() = "f"

    override val fullSuffix: String get() = "Fw"

    override fun getInverse(): Algorithm2 = WholeTurn(size, offset, -sliceIndex)

    /**
     * The layers argument is unused; major becomes the layer count of the AxisTurn.
     */
    override fun getSliceTurn(layers: Int, major: Int): MultiSliceMove = AxisTurn(major, sliceIndex)

    override fun getFrontTurn(): Pattern2 = FrontTurn(sliceIndex)

}
