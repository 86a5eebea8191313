package app.statistics

import com.github.mikephil.charting.data.Entry

/**
 * Collects the rolling average after each timed solve as chart points
 * @param windowSize The size of the rolling average
 * @param requireFull Whether the average should be allowed regardless of how many
 * times there are DNF
 */
class RollingAverageChart(windowSize: Int, requireFull: Boolean, ignoreDnf : Boolean) : RollingAverageTracker(windowSize, ignoreDnf, requireFull, false) {
    var points : MutableList<Entry> = mutableListOf()

    override fun onSolve(statistics: StatisticsData, solve: StatisticsSolve): BestRecord? {
        val r = super.onSolve(statistics, solve)
        val g = this.average
        // A point is added only for a timed solve that has a timed average. Its x value is the
        // index of the latest time entry.
        if (solve.time is SolveTime.Time && g is SolveTime.Time) {
            this.points.add(Entry(statistics.timeEntries.size - 1f, g.millis.toFloat()))
        }
        return r
    }

    override fun reset() {
        super.reset()
        this.points.clear()
        // The old list is cleared before being replaced, so anyone still holding it also sees it
        // empty.
        this.points = ArrayList()
    }
}
