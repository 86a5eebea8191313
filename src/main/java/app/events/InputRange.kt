package app.events

/**
 * Implements neither Event nor Mutation; equal when prefix, min and max all match.
 */
data class InputRange(val prefix: String, val min: Int, val max: Int)
