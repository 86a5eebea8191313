/*
 * Defines a Link on AxisR(false) that gathers a TileModel's pieces into three center row groups,
 * one corner diagonal group and one edge column group. Each group follows a fixed location list
 * and takes the first matching piece. Unmatched locations are dropped, so groups may shrink below
 * three while the count of groups stays constant.
 */
package app.board.layout

import app.board.layout.Axis.AxisR
import app.color.Cell
import app.color.algorithm.Algorithm2

class LwShape(level: Int) : Link(AxisR(false), level) {
	override val symbol: String get() = "Lw"
	override val code: Int get() = 310
	/**
	 * Only the sign of level changes: LwShape(2).mirror() is LwShape(-2).
	 */
	override fun mirror(): Algorithm2 = LwShape(-level)

	// Each group holds the pieces found at the listed locations, in that order; missing ones are skipped.
	override fun rowGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.centers.let { centers ->
			listOf(center(Face.Left, 0), center(Face.Left, 2), center(Face.Left, 1))
				.mapNotNull { key -> centers.find { it.location == key } }
		},
		model.centers.let { centers ->
			listOf(center(Face.Top, 0), center(Face.Bottom, 0), center(Face.Right, 2))
				.mapNotNull { key -> centers.find { it.location == key } }
		},
		model.centers.let { centers ->
			listOf(center(Face.Top, 1), center(Face.Bottom, 2), center(Face.Right, 0))
				.mapNotNull { key -> centers.find { it.location == key } }
		}
	)

	/**
	 * All three corners touch Face.Left, and their listed order becomes the group's order.
	 */
	override fun diagonalGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.corners.let { corners ->
			listOf(
				corner(Face.Left, Face.Top, Face.Right),
				corner(Face.Left, Face.Top, Face.Bottom),
				corner(Face.Left, Face.Bottom, Face.Right)
			).mapNotNull { key -> corners.find { it.location == key } }
		}
	)

	/**
	 * Each edge pairs Face.Left with another face. If the model has only the Left–Top edge, the
	 * group holds one piece.
	 */
	override fun columnGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.edges.let { edges ->
			listOf(
				edge(Face.Left, Face.Top),
				edge(Face.Left, Face.Bottom),
				edge(Face.Left, Face.Right)
			).mapNotNull { key -> edges.find { it.location == key } }
		}
	)
}
