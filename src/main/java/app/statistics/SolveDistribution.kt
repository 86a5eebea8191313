/*
 * Builds histograms of solve times for a bar chart, with bins taken from the session's bar-range
 * setting. Each solve that has a time adds one to its bin. For each window size in the threshold
 * lines, the average reported by that size's tracker after the solve is counted in its own set of
 * bars. createDataSet wraps a bar list for the chart library, and reset zeroes the counts while
 * keeping the same bars.
 */
package app.statistics

import app.cube.model.getValue
import app.events.Setting
import app.theme.model.ThemeManager
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class SolveDistribution(count: List<Threshold.Line>, sessionId: String) : SolveListener {
    val binBounds: List<Int>
    val bars: List<BarEntry>
    val barsBySize: Map<Int, List<BarEntry>>
    val headerFlags: Map<Int, Boolean>

    init {
        // For example, "30000,x,15000,15000" gives [15000, 30000]; five or more bounds fall back
        // to the defaults.
        val list = getValue(Setting.BarRange(sessionId)).split(",").map { it.toIntOrNull() ?: 0 }.filter { it > 0 }.distinct().sorted()
        binBounds = if (list.isEmpty() || list.size >= 5) {
            listOf(10000, 20000, 30000)
        } else {
            list
        }

        bars = createBars()
        barsBySize = count.map { it.count }.associateWith { createBars() }
        headerFlags = count.associate { it.count to it.ignoreDNF }
    }

    override fun onSolve(statistics: StatisticsData, solve: StatisticsSolve): BestRecord? {
        if (solve.time is SolveTime.Time) {
            bars[indexOf((solve.time as SolveTime.Time).millis)].y++
        }
        barsBySize.forEach { (k, v) ->
            val tracker = statistics.findTracker(k, true)
            val t = tracker?.average
            if (t is SolveTime.Time) {
                v[indexOf(t.millis)].y++
            }
        }
        return null
    }

    override fun reset() {
        bars.forEach { it.y = 0f }
        barsBySize.values.forEach { l -> l.forEach { it.y = 0f } }
    }

    fun createDataSet(bars: List<BarEntry>, label: String, color: Int) : BarDataSet {
        val data = BarDataSet(bars, label)
        data.color = color
        data.setDrawValues(getValue(Setting.DrawValues))
        data.valueTextColor = ThemeManager.currentTheme().primaryTextColor
        data.valueTextSize = 12f
        data.stackLabels = null
        // The highlight alpha is the top byte of the ARGB color.
        data.highLightAlpha = color ushr 24
        data.valueFormatter = CountFormatter()
        return data
    }

    fun createBars(): List<BarEntry> {
        // There is one more bar than there are bounds, for times above the last bound.
        return (0..binBounds.size).map { BarEntry(it.toFloat(), 0f) }
    }

    /**
     * Bounds are inclusive upper limits: with the defaults, 20000 goes to bar 1, 20001 to bar 2
     * and 45000 to bar 3.
     */
    fun indexOf(time: Long): Int {
        binBounds.forEachIndexed { index, i ->
            if (time <= i) {
                return index
            }
        }
        return binBounds.size
    }

    class CountFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val intValue = value.toInt()
            // Empty bins show no label.
            return if (intValue > 0) intValue.toString() else ""
        }
    }
}
