package app.hex.model

/**
 * The position of a center piece: its [surface], its row ([index]) and its column ([count]) in
 * the (size - 2) wide grid of that face's centers. Seen from outside the cube, rows of TOP run
 * from BACK to FRONT, of BOTTOM from FRONT to BACK and of the four side faces from TOP down;
 * columns run from LEFT to RIGHT on TOP, BOTTOM and FRONT, from BACK to FRONT on LEFT, from FRONT
 * to BACK on RIGHT and from RIGHT to LEFT on BACK.
 */
class Cycle(val surface: Surface, override val index: Int, val count: Int) : SliceMove(arrayOf(surface)), Coordinate {

    override val row: Int get() = index

    override val col: Int get() = count

    /** The column (the same as [col]). */
    val column: Int get() = col

    override val sliceIndices: List<Int> get() = listOf(index, count)
}
