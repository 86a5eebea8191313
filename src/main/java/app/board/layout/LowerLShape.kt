/*
 * Defines a Feature on AxisL whose single cell group is the one corner at Top, Bottom, Left, or
 * empty when the model lacks it.
 */
package app.board.layout

import app.board.layout.Axis.AxisL
import app.color.algorithm.Algorithm2

class LowerLShape(level: Int) : Feature(AxisL(true), level) {
	override val symbol: String get() = "l"
	override val code: Int get() = 305
	/**
	 * Mirroring negates the level: LowerLShape(3) becomes LowerLShape(-3), and the cell group
	 * stays the same.
	 */
	override fun mirror(): Algorithm2 = LowerLShape(-level)

	// The corner piece at the given location, if present.
	override fun cellGroups(model: TileModel): List<List<Corner>> = listOf(
		model.corners.let { corners ->
			listOf(corner(Face.Top, Face.Bottom, Face.Left))
				.mapNotNull { key -> corners.find { it.location == key } }
		}
	)
}
