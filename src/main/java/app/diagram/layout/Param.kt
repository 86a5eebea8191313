package app.diagram.layout

/**
 * As a data class, equality, hashCode and copy cover all three fields.
 */
data class Param(val a: Float, val b: Float, val c: Float)
