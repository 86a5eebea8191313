/*
 * Defines a Feature on AxisR whose lone cell group is the corner at Top, Right, Bottom when the
 * model holds it.
 */
package app.board.layout

import app.board.layout.Axis.AxisR
import app.color.algorithm.Algorithm2

class RShape(level: Int) : Feature(AxisR(true), level) {
	override val symbol: String get() = "r"
	override val code: Int get() = 306
	/**
	 * Negating the level gives the mirror, so RShape(-1).mirror() is RShape(1). The corner lookup
	 * does not depend on level.
	 */
	override fun mirror(): Algorithm2 = RShape(-level)

	// The corner piece at the given location, if present.
	override fun cellGroups(model: TileModel): List<List<Corner>> = listOf(
		model.corners.let { corners ->
			listOf(corner(Face.Top, Face.Right, Face.Bottom))
				.mapNotNull { key -> corners.find { it.location == key } }
		}
	)
}
