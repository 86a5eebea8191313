/*
 * Defines a Feature on AxisU whose only cell group is the corner at Left, Right, Top, found by
 * location in the model.
 */
package app.board.layout

import app.board.layout.Axis.AxisU
import app.color.algorithm.Algorithm2

class UShape(level: Int) : Feature(AxisU(true), level) {
	override val symbol: String get() = "u"
	override val code: Int get() = 304
	/**
	 * The mirror has the opposite-sign level: UShape(4) becomes UShape(-4), and the chosen corner
	 * is unchanged.
	 */
	override fun mirror(): Algorithm2 = UShape(-level)

	// The corner piece at the given location, if present.
	override fun cellGroups(model: TileModel): List<List<Corner>> = listOf(
		model.corners.let { corners ->
			listOf(corner(Face.Left, Face.Right, Face.Top))
				.mapNotNull { key -> corners.find { it.location == key } }
		}
	)
}
