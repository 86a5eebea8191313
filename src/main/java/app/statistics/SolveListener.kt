/*
 * Trackers receive each solve, may return a new best record, and can be reset.
 */
package app.statistics

interface SolveListener {
    fun onSolve(data: StatisticsData, solve: StatisticsSolve) : BestRecord?
    fun reset()
}
