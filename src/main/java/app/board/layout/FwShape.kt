/*
 * Defines a Link on AxisB(false) that sorts a TileModel's pieces into three center row groups, one
 * corner diagonal group and one edge column group. Each group walks a fixed location list and
 * keeps the first piece at each location. Absent pieces are skipped, so a group holds zero to
 * three pieces while the outer list sizes stay fixed.
 */
package app.board.layout

import app.board.layout.Axis.AxisB
import app.color.Cell
import app.color.algorithm.Algorithm2

class FwShape(level: Int) : Link(AxisB(false), level) {
	override val symbol: String get() = "Fw"
	override val code: Int get() = 309
	/**
	 * Negates level only; FwShape(1).mirror() is FwShape(-1) with the same groups.
	 */
	override fun mirror(): Algorithm2 = FwShape(-level)

	// Each group holds the pieces found at the listed locations, in that order; missing ones are skipped.
	override fun rowGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.centers.let { centers ->
			listOf(center(Face.Top, 0), center(Face.Top, 2), center(Face.Top, 1))
				.mapNotNull { key -> centers.find { it.location == key } }
		},
		model.centers.let { centers ->
			listOf(center(Face.Right, 0), center(Face.Bottom, 1), center(Face.Left, 2))
				.mapNotNull { key -> centers.find { it.location == key } }
		},
		model.centers.let { centers ->
			listOf(center(Face.Right, 1), center(Face.Bottom, 0), center(Face.Left, 0))
				.mapNotNull { key -> centers.find { it.location == key } }
		}
	)

	/**
	 * Every corner here includes Face.Top, and the returned order follows this list, not the
	 * model.
	 */
	override fun diagonalGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.corners.let { corners ->
			listOf(
				corner(Face.Top, Face.Left, Face.Right),
				corner(Face.Top, Face.Right, Face.Bottom),
				corner(Face.Top, Face.Bottom, Face.Left)
			).mapNotNull { key -> corners.find { it.location == key } }
		}
	)

	/**
	 * Each edge pairs Face.Top with another face. Missing edges shorten the group: with two found,
	 * it has two entries.
	 */
	override fun columnGroups(model: TileModel): List<List<Cell<*>>> = listOf(
		model.edges.let { edges ->
			listOf(
				edge(Face.Top, Face.Left),
				edge(Face.Top, Face.Right),
				edge(Face.Top, Face.Bottom)
			).mapNotNull { key -> edges.find { it.location == key } }
		}
	)
}
