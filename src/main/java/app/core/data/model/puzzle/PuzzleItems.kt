package app.core.data.model.puzzle

import app.core.getResString
import com.lastcube.app.R

/**
 * The competition events (item keys such as "cube3" or "oh3"): the puzzle each is solved on and
 * its display name. Puzzle numbers are those of the sessions (0..5 the 2x2 to 7x7 cubes, 6
 * pyraminx, 7 megaminx, 8 square-1, 9 skewb, 10 clock).
 */
object PuzzleItems {
    private val items = mapOf(
        "cube2" to (0 to R.string.item_cube2),
        "cube3" to (1 to R.string.item_cube3),
        "cube4" to (2 to R.string.item_cube4),
        "cube5" to (3 to R.string.item_cube5),
        "cube6" to (4 to R.string.item_cube6),
        "cube7" to (5 to R.string.item_cube7),
        "bf3" to (1 to R.string.item_bf3),
        "fm3" to (1 to R.string.item_fm3),
        "oh3" to (1 to R.string.item_oh3),
        "mbf3" to (1 to R.string.item_mbf3),
        "bf4" to (2 to R.string.item_bf4),
        "bf5" to (3 to R.string.item_bf5),
        "beltadex" to (6 to R.string.item_beltadex),
        "megaminx" to (7 to R.string.item_megaminx),
        "sq1" to (8 to R.string.item_sq1),
        "skewb" to (9 to R.string.item_skewb),
        "clock" to (10 to R.string.item_clock)
    )

    /** The puzzle of an event; an unknown key gives -1. */
    @JvmStatic
    fun toPuzzle(item: String): Int = items[item]?.first ?: -1

    /** The display name of an event; an unknown key gives null. */
    @JvmStatic
    fun toName(item: String): String? = items[item]?.second?.let { getResString(it) }

    /** [toName], as the session pickers ask it. */
    @JvmStatic
    fun getName(item: String): String? = toName(item)

    /** [toPuzzle], as the session pickers ask it. */
    @JvmStatic
    fun getPuzzle(item: String): Int = toPuzzle(item)
}
