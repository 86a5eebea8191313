/*
 * A process-wide registry of StatisticsData per key. register creates a key's data once and loads
 * its solves on the computation scheduler. update reloads from SolveSync by key type and pushes
 * the refreshed data to solveSubject. clear and update synchronize on the object, and
 * buildThresholds decides which windows each new data set tracks.
 */
package app.statistics

import app.algorithm.sync.AccountManager
import app.events.Setting
import app.statistics2.StatisticsType
import app.sync.store.SolveSync
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object StatisticsRepository {

    @JvmField
    val statisticsByKey = HashMap<StatisticsKey, StatisticsData>()
    /**
     * Serialized, so emissions from several computation threads reach subscribers one at a time.
     */
    @JvmField
    val solveSubject = io.reactivex.subjects.PublishSubject.create<StatisticsData>().toSerialized()
    private val updatingKeys = HashMap<StatisticsKey, Boolean>()

    /**
     * Repeat registrations of an equal key are ignored; the load subscription is kept in
     * AccountManager's disposables.
     */
    fun register(key: StatisticsKey) {
        if (!statisticsByKey.containsKey(key)) {
            statisticsByKey[key] = StatisticsData(key, *buildThresholds().toTypedArray())
            val disposable = Observable.just(key)
                .observeOn(Schedulers.computation())
                .doOnNext { update(it) }
                .subscribe()
            AccountManager.disposables.add(disposable)
        }
    }

    @Synchronized
    fun clear() {
        // Each data set is reset before removal, so holders of an old StatisticsData see it empty.
        for (value in statisticsByKey.values) {
            value.reset()
        }
        statisticsByKey.clear()
    }

    /**
     * Line thresholds come from DefaultBarRanges, where ModeStat ignores DNFs. They are followed
     * by Normal thresholds for the standard windows plus fallback ranges not equal to any of them.
     * A PercentileStat becomes a header-removing Normal, so PercentileStat(12) gives Normal(12,
     * true).
     */
    fun buildThresholds(): List<Threshold> {
        val standardStats = listOf(
            StatisticsType.ModeStat(3),
            StatisticsType.PercentileStat(5),
            StatisticsType.PercentileStat(12),
            StatisticsType.PercentileStat(50),
            StatisticsType.PercentileStat(100),
            StatisticsType.PercentileStat(500),
            StatisticsType.PercentileStat(1000),
        )
        val keptAverageStats = Setting.StatisticsBarRanges.FallbackBarRanges.barRanges
            .mapNotNull {
                when (it) {
                    is StatisticsType.ModeStat -> it.takeIf { s -> s !in standardStats }
                    is StatisticsType.PercentileStat -> it.takeIf { s -> s !in standardStats }
                    else -> null
                }
            }
        val chartStats = Setting.StatisticsBarRanges.DefaultBarRanges.barRanges
        return chartStats.map {
            when (it) {
                is StatisticsType.PercentileStat -> Threshold.Line(it.value, false)
                is StatisticsType.ModeStat -> Threshold.Line(it.value, true)
                else -> null
            }
        }.filterNotNull() + (standardStats + keptAverageStats).map {
            when (it) {
                is StatisticsType.PercentileStat -> Threshold.Normal(it.value, true)
                is StatisticsType.ModeStat -> Threshold.Normal(it.value, false)
                else -> null
            }
        }.filterNotNull()
    }

    @Synchronized
    fun update(key: StatisticsKey) {
        // Unregistered keys are ignored; for key types other than session and training, the data
        // is emitted without reloading.
        val statisticsData = statisticsByKey[key] ?: return
        updatingKeys[key] = true
        when (key) {
            is SessionStatisticsKey -> statisticsData.loadSolves(SolveSync.getSolvesForSession(key.id))
            is TrainingStatisticsKey -> statisticsData.loadSolves(SolveSync.getSolvesForCase(key.id, key.caseId))
            else -> {}
        }
        solveSubject.onNext(statisticsData)
        updatingKeys[key] = false
    }
}
