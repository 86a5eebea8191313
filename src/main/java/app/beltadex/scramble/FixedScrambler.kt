/*
 * Always passes the same two fixed lists to CubeTables.build, so every generate() call gets
 * identical input. isSolvable() calls isValid and then reports true for any scramble.
 */
package app.beltadex.scramble

import app.cube.model.tables.CubeTables
import app.util.isValid
import app.util.notation

class FixedScrambler : Scrambler {

    override fun generate(): String {
        val top = listOf(0, 1, 2, 3, 5, 7);
        val bottom = listOf(0, 1, 2, 3);
        return CubeTables.build(top, bottom)
    }

    override fun isSolvable(scramble: String): Boolean {
        isValid(this, scramble)
        return true
    }

    override fun notation(): String {
        return notation(this)
    }

}
