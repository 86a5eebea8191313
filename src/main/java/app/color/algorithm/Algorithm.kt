package app.color.algorithm

/**
 * One move of any puzzle, as parsed from notation.
 */
interface Algorithm {

    /** The step as the notation writes it (a step of a written algorithm: its shown text). */
    fun toText(): String = lib.main.common.notation.AlgorithmSequence(listOf(this)).toText()
}
