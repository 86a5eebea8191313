/*
 * Maps each trigger to the cached StatisticsData for the fragment's sessionKey, or builds a new
 * StatisticsData from StatisticsRepository.buildThresholds when none is cached.
 */
package app.session.solvelist

import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsData
import app.statistics.StatisticsRepository
import app.events.Unit as PUnit
import io.reactivex.functions.Function

class StatisticsLoader(val fragment: StatisticsFragment) : Function<PUnit, StatisticsData> {

    override fun apply(trigger: PUnit): StatisticsData {
        return StatisticsRepository.statisticsByKey[fragment.sessionKey]
            ?: StatisticsData(SessionStatisticsKey(""), *StatisticsRepository.buildThresholds().toTypedArray())
    }
}
