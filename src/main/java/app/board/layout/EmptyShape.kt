/*
 * Defines a Branch on AxisL with an empty symbol. From a TileModel it gathers one row group of up
 * to three centers and one column group of up to three edges. Each group keeps its listed order.
 */
package app.board.layout

import app.board.layout.Axis.AxisL
import app.color.algorithm.Algorithm2

class EmptyShape(level: Int) : Branch(AxisL(true), level) {
	override val symbol: String get() = ""
	/**
	 * Reading code always throws, so callers must not ask this shape for its code.
	 */
	override val code: Int get() = throw Exception("not support")
	override fun mirror(): Algorithm2 = EmptyShape(-level)

	// Pieces found at the listed locations, in that order; missing ones are skipped.
	override fun rowGroups(model: TileModel): List<List<Center>> = listOf(
		model.centers.let { centers ->
			listOf(center(Face.Left, 2), center(Face.Top, 1), center(Face.Bottom, 0))
				.mapNotNull { key -> centers.find { it.location == key } }
		}
	)
	/**
	 * find keeps only the first edge at each location. If no location matches, the result is a
	 * one-element list holding an empty group.
	 */
	override fun columnGroups(model: TileModel): List<List<FaceEdge>> = listOf(
		model.edges.let { edges ->
			listOf(
				edge(Face.Top, Face.Left),
				edge(Face.Top, Face.Bottom),
				edge(Face.Left, Face.Bottom)
			).mapNotNull { key -> edges.find { it.location == key } }
		}
	)
}
