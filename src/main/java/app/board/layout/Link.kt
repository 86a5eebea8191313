/*
 * Sealed Boundary subtype that adds no members of its own; it is the element type that layouts
 * return from links().
 */
package app.board.layout

sealed class Link(axis: Axis, level: Int): Boundary(axis, level)
