package app.cube.model

/**
 * flag is typed Any, so equality of two events depends on that object's own equals.
 */
data class ShowLoadingLayoutAction(val flag: Any, val show: Boolean)
