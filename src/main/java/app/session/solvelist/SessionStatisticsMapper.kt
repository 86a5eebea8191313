/*
 * Maps each EmptyEvent to the statistics stored under the fragment's session key, or to fresh data
 * built with the repository's thresholds.
 */
package app.session.solvelist

import app.events.EmptyEvent
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsData
import app.statistics.StatisticsRepository
import io.reactivex.functions.Function

class SessionStatisticsMapper(val fragment: StatisticsFragment) : Function<EmptyEvent, StatisticsData> {

    override fun apply(event: EmptyEvent): StatisticsData {
        // The fragment's lateinit sessionKey is read on each call, so setupObservers must have run
        // first or the read throws.
        return StatisticsRepository.statisticsByKey.getOrElse(fragment.sessionKey) {
            StatisticsData(SessionStatisticsKey(""), *StatisticsRepository.buildThresholds().toTypedArray())
        }
    }

}
