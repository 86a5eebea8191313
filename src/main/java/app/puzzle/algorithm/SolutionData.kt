/*
 * Holds two lists of possibly null Algorithm values: inspection and solutions.
 */
package app.puzzle.algorithm

import app.core.algorithm.Algorithm

data class SolutionData(val inspection:List<Algorithm?>,val solutions:List<Algorithm?>)
