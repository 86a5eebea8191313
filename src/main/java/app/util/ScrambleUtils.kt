package app.util

import app.beltadex.scramble.Scrambler
import kotlin.random.Random

/** A random index in 0 until [bound]. */
fun randomIndex(bound: Int): Int = Random.nextInt(0, bound)

/** A random number in 0 until [n]. */
fun r(n: Int): Int = randomIndex(n)

/**
 * Picks an index with odds proportional to its weight: for [2, 3, 5] draws 0-1 give 0, 2-4 give 1
 * and 5-9 give 2.
 */
fun sampleWeightedIndex(weights: List<Int>): Int {
    val random = randomIndex(weights.sum())
    var accumulated = 0
    for (index in weights.indices) {
        accumulated += weights[index]
        if (random < accumulated) return index
    }
    return weights.size - 1
}

/** The default quality check of a [Scrambler]: every scramble passes. */
fun isValid(scrambler: Scrambler, scramble: String): Boolean = true

/** The default scramble of a [Scrambler]: generates until [Scrambler.isSolvable] accepts one. */
fun notation(scrambler: Scrambler): String {
    while (true) {
        val scramble = scrambler.generate()
        if (scrambler.isSolvable(scramble)) return scramble
    }
}
