package app.beltadex.scramble

import app.util.r

/**
 * Megaminx scrambler (type 7): seven lines of ten moves, R++/R-- and D++/D-- in turn, each line
 * closed by U or U'.
 */
class Rule7 : Scrambler {
    override fun generate(): String = (0 until 7).joinToString(" ") {
        (0 until 5).joinToString(" ") { "R${sign()} D${sign()}" } + if (r(2) == 0) " U" else " U'"
    }

    private fun sign() = if (r(2) == 0) "++" else "--"
}
