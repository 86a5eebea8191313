/*
 * Accumulates one key's solves into running statistics and chart data. addSolve is the single
 * entry point: it updates best, worst, mean and DNF count and appends chart points. It then feeds
 * every rolling tracker and the solve distribution, returning new records keyed by window size,
 * with 1 meaning a single solve. reset and loadSolves rebuild everything from a list, and the
 * create methods read the accumulated lists to build MPAndroidChart line data, a mean limit line
 * and an x-axis formatter.
 */
package app.statistics

import app.core.getResString
import app.events.Setting
import app.permission.threeDigitFormat
import app.sort.SortMode
import app.theme.model.ThemeManager
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.lastcube.app.R
import java.text.SimpleDateFormat
import java.util.Locale

class StatisticsData(val key: StatisticsKey, vararg types: Threshold) {

    var dnfCount = 0
    var mean = 0L
    var totalTime = 0L
    var solves = mutableListOf<StatisticsSolve>()
    /**
     * Both start as an EmptyTime placeholder and are only ever replaced by timed solves.
     */
    var bestSolve = StatisticsSolve("",0, SolveTime.EmptyTime)
    var worstSolve = StatisticsSolve("",0, SolveTime.EmptyTime)

    /**
     * Keyed by window count, so a duplicate count keeps the last threshold; each Line threshold
     * gets a chart tracker that also supplies plotted points.
     */
    private val lineTrackers = types.mapNotNull { it as? Threshold.Line }
        .associate { it.count to
                RollingAverageChart(it.count, it.ignoreDNF || it.count > 999, it.ignoreDNF) }
    private val removeHeaderTrackers = types.mapNotNull { it as? Threshold.Normal }
        .filter { it.removeHeader }
        .associate { it.count to RollingAverageTracker(it.count,false, it.count > 999, it.removeHeader) }
    /**
     * Counts already charted are skipped here, so findTracker falls back to the chart tracker for
     * them.
     */
    private val normalTrackers = types.mapNotNull { it as? Threshold.Normal }
        .filter { !it.removeHeader && !lineTrackers.contains(it.count) }
        .associate { it.count to RollingAverageTracker(it.count,false, it.count > 999, it.removeHeader) }

    /**
     * X coordinates in both entry lists are indexes into addedDates, which gains one entry per
     * timed solve only; DNF and empty results add no point.
     */
    var timeEntries = mutableListOf<Entry>()
    var bestEntries = mutableListOf<Entry>()
    var addedDates = mutableListOf<Long>()
    val averageTracker = SolveDistribution(types.mapNotNull { it as? Threshold.Line }, key.id)

    /** Adds [solve], as addSolve. */
    operator fun plusAssign(solve: StatisticsSolve) {
        addSolve(solve)
    }

    fun addSolve(solve: StatisticsSolve) : Map<Int, BestRecord> {
        val records = mutableMapOf<Int, BestRecord>()
        // The solve is stored before any check, so solves.size already includes it and any earlier
        // DNFs.
        solves.add(solve)
        val nowMillis = solve.time

        if (nowMillis is SolveTime.Time) {
            val alreadyBestMillis = bestSolve.time
            val hadPrevMillis = alreadyBestMillis is SolveTime.Time
            // Replaces the best when the new time is lower or no timed best exists yet; a tie
            // keeps the earlier solve.
            if (alreadyBestMillis is SolveTime.Time && alreadyBestMillis.millis > nowMillis.millis
                || alreadyBestMillis == SolveTime.EmptyTime || alreadyBestMillis == SolveTime.DidNotFinish) {
                // For example, a sixth solve of 9000 beating a best of 10000 yields records[1]
                // with current 9000 and last 10000.
                if (solves.size > 5 && hadPrevMillis) { //don't remember bests for first 5
                    records[1] = BestRecord(
                        current = (solve.time as SolveTime.Time).millis,
                        last = (alreadyBestMillis as SolveTime.Time).millis,
                        removeHeader = true
                    )
                }
                bestSolve = solve
                bestEntries.add(Entry(addedDates.size.toFloat(), nowMillis.millis.toFloat()))
            }

            val alreadyWorstMillis = worstSolve.time
            if (alreadyWorstMillis is SolveTime.Time && alreadyWorstMillis.millis < nowMillis.millis
                || alreadyWorstMillis == SolveTime.EmptyTime || alreadyWorstMillis == SolveTime.DidNotFinish) {
                worstSolve = solve
            }
            totalTime += nowMillis.millis
            // The divisor is at least 1 here because this solve is timed; times 10000, 12000 and
            // 14000 with no DNF give 36000 / 3 = 12000.
            mean = totalTime / (solves.size-dnfCount)
            timeEntries.add(Entry(addedDates.size.toFloat(), nowMillis.millis.toFloat()))
            addedDates.add(solve.created)
        } else if (nowMillis == SolveTime.DidNotFinish) {
            dnfCount++
        } else if (nowMillis == SolveTime.EmptyTime) {
        }

        // Results merge by window count, and later loops overwrite earlier ones, so a
        // header-removing tracker's result wins for a shared count.
        for (tracker in lineTrackers.values) {
            val result = tracker.onSolve(this, solve)
            if (result != null) {
                records[tracker.count] = result
            }
        }
        for (l in normalTrackers.values) {
            val result = l.onSolve(this, solve)
            if (result != null) {
                records[l.count] = result
            }
        }
        // header-less trackers are updated, but their results are not recorded
        for (l in removeHeaderTrackers.values) {
            val result = l.onSolve(this, solve)
            if (result != null) {
                records[l.count] = result
            }
        }
        // Fed last; its return value is not used.
        averageTracker.onSolve(this, solve)
        return records
    }

    /**
     * Circle colors are reduced to the single line color.
     */
    fun createLineData(list: List<Entry>, label: String, value: Int, drawCircles: Boolean = false, drawValues: Boolean = false): LineDataSet {
        return LineDataSet(list, label).apply {
            lineWidth = 2f
            color = value
            isHighlightEnabled = false
            setDrawCircles(drawCircles)
            setDrawValues(drawValues)
            circleColors.clear()
            circleColors.add(value)
            valueTypeface = null
        }
    }

    /**
     * The header-removing tracker is chosen only when requested and present; otherwise the normal
     * tracker, then the chart tracker, else null.
     */
    fun findTracker(count: Int, removeHeader: Boolean): RollingAverageTracker? {
        if (removeHeader && removeHeaderTrackers.containsKey(count)) {
            return removeHeaderTrackers[count]
        }
        return if (normalTrackers.containsKey(count))
            normalTrackers[count]
        else lineTrackers[count] as? RollingAverageTracker
    }

    /**
     * Dataset order: all times, bests, then the rolling charts.
     */
    fun createChartData(): LineData {
        val bestLineSet = createLineData(bestEntries, getResString(R.string.best), ThemeManager.currentTheme().chartColor.bestColor, true, true).apply {
            enableDashedLine(3f, 6f,0f)
            circleRadius = 3.5f
            setCircleColor(ThemeManager.currentTheme().chartColor.bestColor)
            valueFormatter = MillisFormatter()
            valueTextSize = 12f
        }
        val list = mutableListOf<ILineDataSet>()
        list += createLineData(timeEntries, getResString(R.string.everything), ThemeManager.currentTheme().chartColor.everythingColor)
        list += bestLineSet
        val createdSets = mutableListOf<Pair<LineDataSet, Int>>()
        val charts = lineTrackers.values.filterIsInstance<RollingAverageChart>()
        for ((i, chart) in charts.withIndex()) {
            // Colors follow the order the Line thresholds were given; from the fifth chart on,
            // nothing is drawn.
            val color = when(i) {
                0 -> ThemeManager.currentTheme().chartColor.ao5Color
                1 -> ThemeManager.currentTheme().chartColor.ao12Color
                2 -> ThemeManager.currentTheme().chartColor.custom1Color
                3 -> ThemeManager.currentTheme().chartColor.custom2Color
                else -> null
            }
            if (color != null) {
                // The label is Mo for charts that drop DNFs and Ao otherwise, for example "Ao 12".
                val dataSet = createLineData(
                    chart.points, "${if (chart.removeDnf) "Mo" else "Ao"} ${chart.windowSize}",
                    color
                )
                createdSets.add(dataSet to chart.windowSize)
            }
        }

        // A stable sort by window size, so windows 12 and 5 are added as 5 then 12.
        for (pair in createdSets.sortedWith(CountComparator())) {
            list += pair.first
        }
        return LineData(*list.toTypedArray())
    }

    fun createMeanLine(): LimitLine? {
        // mean stays 0 until a timed solve arrives, so no line is drawn before then.
        return if (mean > 0) {
            LimitLine(mean.toFloat(), getResString(R.string.mean)).apply {
                lineWidth = 2f
                enableDashedLine(20f, 10f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                textSize = 12f
                lineColor = ThemeManager.currentTheme().chartColor.meanColor
                textColor = ThemeManager.currentTheme().chartColor.meanColor
            }
        } else null
    }

    fun createAxisFormatter(): ValueFormatter {
        // Date mode labels point x with the creation date of the x-th timed solve, and shows --
        // beyond the list.
        if (SortMode.current == SortMode.Date) {
            val formatter = SimpleDateFormat("dd/MM", Locale.US)
            return object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val i = value.toInt()
                    return if (i < addedDates.size) {
                        formatter.format(addedDates[i])
                    } else "--"
                }
            }
        } else {
            return object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Other modes number points from 1, so x 0 shows 1.
                    return if (addedDates.isEmpty()) "0"
                    else "${(value.toInt()+1)}"
                }
            }
        }
    }

    fun reset() {
        solves.clear()
        dnfCount = 0
        bestSolve = StatisticsSolve("",0, SolveTime.EmptyTime)
        worstSolve = StatisticsSolve("",0, SolveTime.EmptyTime)
        mean = 0L
        totalTime = 0L
        timeEntries.clear()
        bestEntries.clear()
        addedDates.clear()
        // The old lists are emptied first, so anything still holding them sees no data, and later
        // solves go only into the fresh lists.
        timeEntries = mutableListOf()
        bestEntries = mutableListOf()
        addedDates = mutableListOf()
        solves = mutableListOf()
        for (tracker in lineTrackers.values) {
            tracker.reset()
        }
        for (tracker in normalTrackers.values) {
            tracker.reset()
        }
        for (tracker in removeHeaderTrackers.values) {
            tracker.reset()
        }
        averageTracker.reset()
    }

    /**
     * Rebuilds from scratch; the records returned by addSolve are discarded, so a reload reports
     * no new bests.
     */
    fun loadSolves(solves: List<StatisticsSolve>) {
        reset()
        for (solve in solves) {
            addSolve(solve)
        }
    }

    /**
     * Orders pairs by their Int, which here is a window size.
     */
    private class CountComparator<T: Pair<*, Int>>: Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(o1.second, o2.second)
        }
    }

    private class MillisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val long = value.toLong()
            // Splits the value into whole seconds and remaining milliseconds, so 12345 becomes 12
            // and 345 before threeDigitFormat formats the latter.
            return String.format("%1\$d.%2\$s", long/1000, threeDigitFormat.format((long % 1000).toInt()))
        }
    }
}
