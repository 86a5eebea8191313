package app.cube.model.tables

/**
 * One coordinate of the 3x3 cube and how the face turns move it: [table] holds a row per value
 * (0 until [size]) and a column per move. [solved] is the value of the solved cube, [solvedStates]
 * every value that counts as solved. A [mapping] replaces the plain row lookup for a coordinate
 * read through another one's table (slicePosition through the slice table).
 */
class MoveTable(
    val name: String,
    val solved: Int,
    val solvedStates: List<Int>,
    val size: Int,
    val table: List<List<Int>>,
    val mapping: ((List<List<Int>>, Int, Int) -> Int)?
) {
    val id: String get() = name

    fun transform(coord: Int, move: Int): Int =
        mapping?.invoke(table, coord, move) ?: table[coord][move]
}
