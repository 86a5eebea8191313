/*
 * Keeps the average of the last windowSize solves incrementally. Each onSolve call takes the solve
 * that just left the window out of sum and dnfCount and adds the new one. It then updates the
 * fastest and slowest solve in the window, rescanning only when the tracked one left, and derives
 * the current average, best and worst averages, and the solve counts at which they changed.
 * onSolve needs statistics.solves to already end with the new solve and must be called once per
 * solve, in order.
 */
package app.statistics

import kotlin.math.max

/**
 * Tracks the best average over a series of solves
 * @param windowSize The size of the average
 */
open class RollingAverageTracker(
    @JvmField
    val windowSize: Int,
    val removeDnf: Boolean,
    val requireFull: Boolean,
    val trackWorstOnDnf: Boolean
) : WindowedCalculator {
    var dnfCount = 0
    var sum = 0L
    var solveCount = 0
    var bestChangedAt = 0
    var worstChangedAt = 0
    /**
     * EmptyTime in bestSolve or worstSolve means unknown, which makes onSolve rescan the window
     * for it.
     */
    var bestSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
    var worstSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
    var trimAmount = 1
    @JvmField
    var average: SolveTime = SolveTime.EmptyTime
    @JvmField
    var bestAverageState: SolveTime = SolveTime.EmptyTime
    @JvmField
    var worstAverageState: SolveTime = SolveTime.EmptyTime

    /**
     * The window size is what this tracker reports as its count.
     */
    override val count: Int get() = windowSize

    override fun onSolve(statistics: StatisticsData, solve: StatisticsSolve): BestRecord? {
        solveCount++

        trimAmount = when {
            windowSize < 5 -> 0
            windowSize <= 12 -> 1
            windowSize <= 50 -> 3
            else -> windowSize / 20
       }

        // With window 5 and six solves, index 0 has just left the window; until the window is
        // full, nothing leaves.
        val oldTime = if (statistics.solves.size <= windowSize)
            SolveTime.EmptyTime else statistics.solves[statistics.solves.size - windowSize - 1].time

        // clear old contributions
        when (oldTime) {
            is SolveTime.Time -> {
                sum -= oldTime.millis
                // This matches by time value, so a best that left is forgotten and rebuilt by the
                // scan below.
                if (bestSolve.time == oldTime) {
                    bestSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
                }
            }
            SolveTime.DidNotFinish -> dnfCount--
            else -> {}
        }
        if (oldTime == worstSolve.time) {
            worstSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
        }

        when (val newTime = solve.time) {
            is SolveTime.Time -> {
                sum += newTime.millis
                val bs = this.bestSolve.time
                // && binds tighter than ||, so a DNF best is replaced by any time, while an empty
                // best is left to the scan.
                if (bs is SolveTime.Time && bs.millis > newTime.millis || bs == SolveTime.DidNotFinish) {
                    this.bestSolve = solve
                }
                val ws = this.worstSolve.time
                if (ws is SolveTime.Time && ws.millis < newTime.millis) {
                    this.worstSolve = solve
                }
            }
            else -> {
                // Any result that is not a time counts as a DNF and becomes the slowest solve.
                dnfCount++
                this.worstSolve = solve
            }
        }

        // scan window
        if (this.bestSolve.time == SolveTime.EmptyTime) {
            // The scan picks the fastest time in the window and falls back to a DNF only while no
            // time has been seen.
            for (s in statistics.solves.subList(max(0, statistics.solves.size - windowSize), statistics.solves.size)) {
                when (val st = s.time) {
                    is SolveTime.Time -> {
                        val current = this.bestSolve.time
                        if ((current is SolveTime.Time && current.millis > st.millis) || current == SolveTime.EmptyTime || this.bestSolve.time == SolveTime.DidNotFinish) {
                            this.bestSolve = s
                        }
                    }
                    SolveTime.DidNotFinish -> if (this.bestSolve.time == SolveTime.EmptyTime) this.bestSolve = s
                    SolveTime.EmptyTime -> {}
                }
            }
        }

        if (trackWorstOnDnf && this.worstSolve.time == SolveTime.EmptyTime) {
            // The scan picks the slowest time but stops at the first DNF, since nothing is worse.
            for (s in statistics.solves.subList(max(0, statistics.solves.size - windowSize), statistics.solves.size)) {
                when (val st = s.time) {
                    is SolveTime.Time -> {
                        val current = this.worstSolve.time
                        if ((current is SolveTime.Time && current.millis < st.millis) || current == SolveTime.EmptyTime) {
                            this.worstSolve = s
                        }
                    }
                    SolveTime.DidNotFinish -> {
                        this.worstSolve = s
                        break
                    }
                    SolveTime.EmptyTime -> {}
                }
            }
        }

        return if (statistics.solves.size < windowSize) {
            // no average
            this.average = SolveTime.EmptyTime
            null
        } else if (!requireFull && this.dnfCount > trimAmount) {
            // this average became a DNF
            this.average = SolveTime.DidNotFinish
            if (this.bestAverageState == SolveTime.EmptyTime) {
                markBest(this.average)
            }
            if (this.worstAverageState == SolveTime.EmptyTime) {
                markWorst(this.average)
            }
            null
        } else if (this.windowSize <= this.dnfCount) {
            this.average = SolveTime.EmptyTime
            null
        } else {
            val div = if (trackWorstOnDnf) {
                // When the worst is a DNF, only the best is dropped: times of 8, 9, 10 and 11 s
                // plus one DNF give (38000 - 8000) / 3 = 10000.
                val bs = this.bestSolve.time
                val ws = this.worstSolve.time
                // For an ao5 of 8, 9, 10, 11 and 12 s, this gives (50000 - 20000) / 3 = 10000 ms.
                if (bs is SolveTime.Time && ws is SolveTime.Time) {
                    dnfCount = 0
                    (sum - (bs.millis + ws.millis)) / (windowSize - 2)
                } else if (bs is SolveTime.Time && windowSize - dnfCount > 1) {
                    (sum - bs.millis) / (windowSize - dnfCount - 1)
                } else {
                    sum / (windowSize - dnfCount)
                }
            } else {
                // Without trackWorstOnDnf, this is a plain mean of the non-DNF times, and integer
                // division truncates it.
                sum / (windowSize - dnfCount)
            }

            // this average is legitimate
            this.average = SolveTime.Time(div, false)
            // The first real average only sets the best and returns no record.
            val br = if (this.bestAverageState == SolveTime.EmptyTime) {
                markBest(this.average)
                null
            } else if (this.bestAverageState == SolveTime.DidNotFinish || (this.bestAverageState is SolveTime.Time && (this.bestAverageState as SolveTime.Time).millis > div)) {
                // last is null when the previous best was a DNF.
                val br = BestRecord(div, (this.bestAverageState as? SolveTime.Time)?.millis, trackWorstOnDnf)
                markBest(this.average)
                br
            } else {
                null
            }

            // The first real average replaces a worst that is empty or DNF.
            if (this.worstAverageState == SolveTime.EmptyTime || this.worstAverageState == SolveTime.DidNotFinish || (this.worstAverageState is SolveTime.Time && (this.worstAverageState as SolveTime.Time).millis < div)) {
                markWorst(this.average)
            }

            br
        }
    }

    /**
     * Puts every counter, tracked solve and average state back to its starting value.
     */
    override fun reset() {
        this.bestSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
        this.worstSolve = StatisticsSolve("", 0L, SolveTime.EmptyTime)
        this.average = SolveTime.EmptyTime
        this.bestAverageState = SolveTime.EmptyTime
        this.bestChangedAt = this.solveCount
        this.worstAverageState = SolveTime.EmptyTime
        this.worstChangedAt = this.solveCount
        this.dnfCount = 0
        this.sum = 0L
        this.solveCount = 0
        this.bestChangedAt = 0
        this.worstChangedAt = 0
    }

    /**
     * Marks a new best time for this average
     * @param value The new best time
     */
    fun markBest(value: SolveTime) {
        this.bestAverageState = value
        // bestChangedAt holds the number of onSolve calls since reset at the moment the best
        // changed.
        this.bestChangedAt = solveCount
    }

    /**
     * Marks a new worst time for this average
     * @param value The new worst time
     */
    fun markWorst(value: SolveTime) {
        this.worstAverageState = value
        this.worstChangedAt = solveCount
    }
}
