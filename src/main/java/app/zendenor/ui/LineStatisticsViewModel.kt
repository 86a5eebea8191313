package app.zendenor.ui

import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.statistics.StatisticsData
import app.statistics.StatisticsKey
import app.statistics.StatisticsRepository
import app.statistics.TrainingStatisticsKey
import com.milerix.app.box.AlgorithmCase
import io.reactivex.Observable

/**
 * The statistics of one case of a training session, kept up to date: the repository's data for
 * the case's key, replaced each time the repository publishes new data for that key.
 */
data class StatisticsModel(
    val statisticsKey: StatisticsKey,
    val case: AlgorithmCase,
    val data: StatisticsData?
) : Model

/** New data for the row's key. */
class SetStatistics(val data: StatisticsData) : Mutation

/**
 * The row of one case in the case chart of a training session ([sessionId] is the session's sid).
 * Registering the key makes the repository load the case's solves.
 */
class LineStatisticsViewModel(val sessionId: String, val case: AlgorithmCase) : ItemHolder<StatisticsModel>() {

    val statisticsKey: StatisticsKey = TrainingStatisticsKey(sessionId, case.sid)

    init {
        StatisticsRepository.register(statisticsKey)
    }

    override fun getInitialModel(): StatisticsModel =
        StatisticsModel(statisticsKey, case, StatisticsRepository.statisticsByKey[statisticsKey])

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> =
        Observable.merge(mutation, StatisticsRepository.solveSubject
            .filter(PlanKeyFilter(this))
            .map<Mutation> { SetStatistics(it) })

    override fun reduce(model: StatisticsModel, mutation: Mutation): StatisticsModel =
        if (mutation is SetStatistics) model.copy(data = mutation.data) else model
}
