package app.hex.model

import app.color.algorithm.Algorithm2

/** The wide L turn (Lw, l): L and the slices right of it, turned as L turns. */
class LeftStripeTiling(width: Int, height: Int, sliceIndex: Int) :
    BaseTurn(width, height, Axis.Lateral(false), sliceIndex) {
    override fun inverse(): Algorithm2 = LeftStripeTiling(width, height, -sliceIndex)
    override fun sliceTurn(width: Int, index: Int): MultiSliceMove = DeepTurn(width, index, sliceIndex)
    override fun pattern(): Pattern2 = APattern(sliceIndex)
    override fun typeCode(): Int = 114
    override fun prefix(): String = "l"
    override fun fullSuffix(): String = "Lw"
}

/** The wide R turn (Rw, r): R and the slices left of it, turned as R turns. */
class RightStripeTiling(width: Int, height: Int, sliceIndex: Int) :
    BaseTurn(width, height, Axis.Lateral(true), sliceIndex) {
    override fun inverse(): Algorithm2 = RightStripeTiling(width, height, -sliceIndex)
    override fun sliceTurn(width: Int, index: Int): MultiSliceMove = DeepBaseTurn(index, sliceIndex)
    override fun pattern(): Pattern2 = JPattern(sliceIndex)
    override fun typeCode(): Int = 115
    override fun prefix(): String = "r"
    override fun fullSuffix(): String = "Rw"
}

/** The wide B turn (Bw, b): B and the slices in front of it, turned as B turns. */
class BlockStripeTiling(width: Int, height: Int, sliceIndex: Int) :
    BaseTurn(width, height, Axis.Clockwise(false), sliceIndex) {
    override fun inverse(): Algorithm2 = BlockStripeTiling(width, height, -sliceIndex)
    override fun sliceTurn(width: Int, index: Int): MultiSliceMove = BackDeepTurn(width, index, sliceIndex)
    override fun pattern(): Pattern2 = BPattern(sliceIndex)
    override fun typeCode(): Int = 117
    override fun prefix(): String = "b"
    override fun fullSuffix(): String = "Bw"
}
