package app.statistics

import app.algorithm.sync.AccountManager
import app.box.solves.SolveSaveAction
import app.events.StatisticsSolveAdded
import app.events.TimerFormatter
import com.milerix.app.box.Solve
import com.milerix.base.base.BaseApplication
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J11: a session's average of 5 as the statistics screens read it, solve by solve; the trimmed
 * average is the threshold that removes the header (best and worst).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, sdk = [35])
class StatisticsDataTest {

    // Times show through the account's timer settings (as after sign-in) when an assertion prints them.
    @Before
    fun timerSettings() {
        AccountManager.timerSetting = TimerFormatter()
    }

    private fun ao5(vararg times: Long?): SolveTime {
        val data = StatisticsData(SessionStatisticsKey("session"), Threshold.Normal(5, true))
        times.forEachIndexed { i, t ->
            data.addSolve(StatisticsSolve("s$i", i.toLong(), if (t == null) SolveTime.DidNotFinish else SolveTime.Time(t, false)))
        }
        return data.findTracker(5, true)!!.average
    }

    @Test
    fun theAverageOfFiveDropsTheBestAndTheWorstAndSlidesWithNewSolves() {
        assertEquals(SolveTime.Time(12000, false), ao5(10000, 11000, 12000, 13000, 14000))
        assertEquals(SolveTime.Time(13000, false), ao5(10000, 11000, 12000, 13000, 14000, 20000))
    }

    /**
     * Twelve saved solves, the fifth a DNF and the tenth a +2, as saving hands them to the
     * statistics: the DNF is the worst of each window holding it and is trimmed first, and only
     * the timed solves make the mean.
     */
    @Test
    fun savedSolvesWithADnfGiveTheSessionsAverages() {
        val data = StatisticsData(SessionStatisticsKey("session"), *StatisticsRepository.buildThresholds().toTypedArray())
        val saved = listOf(11420L to 0, 9870L to 0, 13050L to 0, 10660L to 0, 12300L to 2, 8910L to 0,
            12180L to 0, 10040L to 0, 9550L to 0, 14200L to 1, 11110L to 0, 10390L to 0)
        for ((i, solve) in saved.withIndex()) {
            val events = SolveSaveAction(null, "session", solve.first, "R U", solve.second, 0, "", "", emptyList())
                .events(Solve(sid = "s$i", time = solve.first, penalty = solve.second, created = i.toLong()))
            data.addSolve(events.filterIsInstance<StatisticsSolveAdded>().single().solve)
        }
        fun time(millis: Long) = SolveTime.Time(millis, false)
        assertEquals(time(11900), data.findTracker(3, true)!!.average)
        val ao5 = data.findTracker(5, true)!!
        assertEquals(listOf(time(10513), time(10513), time(11963)), listOf(ao5.average, ao5.bestAverageState, ao5.worstAverageState))
        assertEquals(time(11247), data.findTracker(12, true)!!.average)
        assertEquals(121_380L / 11, data.mean)
    }

    @Test
    fun oneDnfCountsAsTheWorstAndTwoMakeTheAverageADnf() {
        assertEquals(SolveTime.Time(12000, false), ao5(10000, 11000, 12000, 13000, null))
        assertEquals(SolveTime.DidNotFinish, ao5(10000, 11000, 12000, null, null))
    }
}
