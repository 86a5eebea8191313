package app.beltadex.scramble

/**
 * generate returns scramble strings; isSolvable screens one given as text.
 */
interface Scrambler {
    fun notation(): String
    fun generate(): String
    fun isSolvable(scramble: String): Boolean
}
