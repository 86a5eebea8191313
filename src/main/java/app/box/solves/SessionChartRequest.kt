/*
 * Builds the rows for a session's average chart from cached session statistics. action2 finds the
 * session's statistics and the tracker for count, takes that many solves ending at a position
 * chosen by mode, and puts a summary row in front. The summary is also stored in chartAdapter, and
 * request posts it in a RefreshAvgChart event on each emitted list.
 */
package app.box.solves

import app.events.RefreshAvgChart
import app.events.RxBus
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.statistics.SessionStatisticsKey
import app.statistics.SolveStatistics
import app.statistics.StatisticsRepository
import io.reactivex.Observable

class SessionChartRequest(
    private val sessionId: String,
    private val count: Int,
    private val mode: Int
) : BaseRequest<ActionResult>() {

    var chartAdapter: SolveSummary = SolveSummary(emptyList())

    /**
     * Built from the session key and the repository thresholds; action2 resets it, then adds each
     * charted solve.
     */
    private val sessionTracker = SolveStatistics(
        SessionStatisticsKey(sessionId),
        *StatisticsRepository.buildThresholds().toTypedArray()
    )

    override fun action2(): Observable<ListWrapper<ActionResult>> {
        sessionTracker.reset()

        val stats = StatisticsRepository.statisticsByKey[SessionStatisticsKey(sessionId)]
        val tracker = stats?.findTracker(count, true)

        // With no statistics for this session or no tracker for count, the stream completes empty.
        if (stats == null || tracker == null) {
            return Observable.empty()
        }

        // Each mode takes the count solves just before an end index: 0 uses solveCount, 1
        // worstChangedAt, 2 bestChangedAt. With count 5 and solveCount 12, mode 0 takes indices 7
        // to 11. Any other mode gives only the summary row.
        val chartItems = when (mode) {
            0 -> stats.solves.subList(tracker.solveCount - count, tracker.solveCount)
            1 -> stats.solves.subList(tracker.worstChangedAt - count, tracker.worstChangedAt)
            2 -> stats.solves.subList(tracker.bestChangedAt - count, tracker.bestChangedAt)
            else -> emptyList()
        }

        val solveOutcome = ArrayList<ActionResult>()
        val outcome = ArrayList<SolveTime>()

        chartItems.forEach {
            solveOutcome += ActionResult.SolveOutcome(it)
            sessionTracker += it

            // A DNF becomes a DnfTime of 0 ms; a plus-two keeps its recorded millis in
            // PlusTwoTime.
            when (val time = it.time) {
                is app.statistics.SolveTime.DidNotFinish -> {
                    outcome += SolveTime.DnfTime(it.id, 0L)
                }
                is app.statistics.SolveTime.Time -> {
                    if (time.plus) {
                        outcome += SolveTime.PlusTwoTime(it.id, time.millis)
                    } else {
                        outcome += SolveTime.TimeValue(it.id, time.millis)
                    }
                }
                // A solve without a time is left out of the summary.
                app.statistics.SolveTime.EmptyTime -> {}
            }
        }

        val tracker2 = SolveSummary(outcome)
        val output = solveOutcome

        chartAdapter = tracker2

        // The summary row goes at index 0, ahead of the solve rows, and the wrapper gets null in
        // place of a last item.
        output.add(0, ActionResult.ResultOutcome(tracker2))

        return Observable.just(ListWrapper<ActionResult>(output, null))
    }

    override fun request(): Observable<List<ActionResult>> {
        return super.request().doOnNext { RxBus.post(RefreshAvgChart(chartAdapter), true) }
    }
}
