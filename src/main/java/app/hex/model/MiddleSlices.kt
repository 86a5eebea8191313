package app.hex.model

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm2

/** S: the middle slice between F and B of a cube of [size], turned as F turns. */
class SliceTurn(val size: Int, sliceIndex: Int) : AxisTurn((size - 3) / 2, sliceIndex) {
    override val typeCode: Int get() = 118
    override val suffix: String get() = "S"
    override val indices: List<Int> get() = listOf(typeCode, sliceIndex)
    override fun getInverse(): Algorithm2 = SliceTurn(size, -sliceIndex)
}

/** M: the middle slice between L and R of a cube of [size], turned as L turns. */
class MiddleTurn(size: Int, sliceIndex: Int) : DeepTurn(size, (size - 3) / 2, sliceIndex) {
    override val typeCode: Int get() = 120
    override val suffix: String get() = "M"
    override val indices: List<Int> get() = listOf(typeCode, sliceIndex)
    override fun getInverse(): Algorithm2 = MiddleTurn(size, -sliceIndex)
}

/**
 * A wide slice: every inner slice of a cube of [size] along one axis turned together ([slice]
 * gives the slice at each depth).
 */
abstract class WideSlice(val size: Int, axis: Axis, sliceIndex: Int) : Algorithm(axis, sliceIndex) {
    abstract fun slice(depth: Int): MultiSliceMove

    override fun subMoves(model: AlgorithmFactory<*, *>): List<Algorithm2>? =
        (0 until size - 2).map { slice(it) }
}

/** s: all slices between F and B, turned as F turns. */
class SlicePattern(size: Int, sliceIndex: Int) : WideSlice(size, Axis.Clockwise(true), sliceIndex) {
    override fun slice(depth: Int): MultiSliceMove = AxisTurn(depth, sliceIndex)
    override fun typeCode(): Int = 121
    override fun suffix(): String = "s"
    override fun inverse(): Algorithm2 = SlicePattern(size, -sliceIndex)
}

/** e: all slices between U and D, turned as D turns. */
class EpsilonTurn(size: Int, sliceIndex: Int) : WideSlice(size, Axis.Middle(false), sliceIndex) {
    override fun slice(depth: Int): MultiSliceMove = ShiftedTiling(size, depth, sliceIndex)
    override fun typeCode(): Int = 122
    override fun suffix(): String = "e"
    override fun inverse(): Algorithm2 = EpsilonTurn(size, -sliceIndex)
}

/** m: all slices between L and R, turned as L turns. */
class LowerMTurn(size: Int, sliceIndex: Int) : WideSlice(size, Axis.Lateral(false), sliceIndex) {
    override fun slice(depth: Int): MultiSliceMove = DeepTurn(size, depth, sliceIndex)
    override fun typeCode(): Int = 123
    override fun suffix(): String = "m"
    override fun inverse(): Algorithm2 = LowerMTurn(size, -sliceIndex)
}
