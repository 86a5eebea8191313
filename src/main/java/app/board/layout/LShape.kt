/*
 * Defines a Layout2 on AxisL that offers one Branch (EmptyShape), one Feature (LowerLShape) and no
 * Link, each built at this shape's level.
 */
package app.board.layout

import app.board.layout.Axis.AxisL
import app.color.algorithm.Algorithm2

class LShape(level: Int) : Layout2(AxisL(true), level) {
	override val symbol: String get() = "L"
	override val code: Int get() = 301
	override fun shapeList(model: TileModel): List<Branch> = listOf(
		EmptyShape(level)
	)
	override fun subFamilies(model: TileModel): List<Link> = emptyList()
	override fun mirror(): Algorithm2 = LShape(-level)
	/**
	 * New instances are built on each call, so after mirroring they carry the negated level.
	 */
	override fun cellSets(model: TileModel): List<Feature> = listOf(
		LowerLShape(level)
	)
}
