/*
 * Solve listener that also reports a window size through count.
 */
package app.statistics

interface WindowedCalculator : SolveListener {
    val count: Int
}
