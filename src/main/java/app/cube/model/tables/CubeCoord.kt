package app.cube.model.tables

/**
 * A pruning table: for each packed coordinate index, the least number of moves that solves it.
 */
abstract class CubeCoord {
    abstract fun values(): List<Int>

    open fun pruneDepth(index: Int): Int = values()[index]
}
