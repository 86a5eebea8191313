/*
 * Scramble generator contract; notation and solvability default to app.util helpers.
 */
package app.beltadex.scramble

interface Scrambler {
    fun notation(): String = app.util.notation(this)
    fun generate(): String
    fun isSolvable(scramble: String): Boolean = app.util.isValid(this, scramble)
}
