/*
 * Defines a Feature on AxisB whose one cell group holds at most one corner piece, looked up by
 * location in the model's corners.
 */
package app.board.layout

import app.board.layout.Axis.AxisB
import app.color.algorithm.Algorithm2

class BShape(level: Int) : Feature(AxisB(true), level) {
	override val symbol: String get() = "b"
	override val code: Int get() = 307
	/**
	 * Mirroring only negates the level, so BShape(2).mirror() is BShape(-2) and level 0 maps to an
	 * equal shape.
	 */
	override fun mirror(): Algorithm2 = BShape(-level)

	// The corner piece at the given location, if present.
	override fun cellGroups(model: TileModel): List<List<Corner>> = listOf(
		model.corners.let { corners ->
			listOf(corner(Face.Left, Face.Right, Face.Bottom))
				.mapNotNull { key -> corners.find { it.location == key } }
		}
	)
}
