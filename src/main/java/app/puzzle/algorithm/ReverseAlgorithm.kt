/*
 * Pairs two lists of algorithms and exposes algorithms as a plain Java field.
 */
package app.puzzle.algorithm

import app.color.algorithm.Algorithm2

data class ReverseAlgorithm(
        val reserve: List<Algorithm2>,
        @JvmField
        val algorithms: List<Algorithm2>
)
