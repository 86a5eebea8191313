/*
 * Drives the timer through a fixed list of scrambles, with index counting the solves finished so
 * far. Each stop advances index and queues a SetScramble with the next scramble, or with an empty
 * one from stopTimer once the list is used up; after that, touch-downs are ignored. reduce
 * dispatches a CompetitionTimeChanged for every stop or penalty change, which CompetitionViewModel
 * merges into its own reduce. The companion flag isScrambleMode is static, shared by every
 * instance and read by CompetitionViewModel when it records steps.
 */
package app.competition

import app.algorithm.sync.AccountManager
import app.core.dispatchUpdate
import app.events.CompetitionTimeChanged
import app.events.SetPenalty
import app.events.SetScramble
import app.events.Setting
import app.events.StopTimer
import app.events.TouchDown
import app.mvi.Event
import app.mvi.Mutation
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsKey
import app.sync.store.ScrambleModel
import app.timer.ui.TimerModel
import app.timer.ui.TimerPresenter
import com.milerix.app.box.Solve
import io.reactivex.Observable

class ScrambleTimerModel(
    sessionId: String, count: Int, private val scrambles: List<String>,
    val item: String, private var index: Int = 0
) :
    TimerPresenter(sessionId, count, count, scrambles.first(), "", true, true, true) {

    override var statisticsKey: StatisticsKey = SessionStatisticsKey(sessionId)

    companion object {
        // Set to true by stopTimer and to false by stopWithTime, so it reflects how the most
        // recent solve ended.
        var isScrambleMode = true
    }

    override fun reduce(model: TimerModel, mutation: Mutation): TimerModel {
        // The base reduce runs first so the dispatched event carries the solve's updated time and
        // penalty.
        super.reduce(model, mutation)
        if (mutation is StopTimer || mutation is SetPenalty) {
            dispatchUpdate(CompetitionTimeChanged(model.solveId, model.time, model.penalty))
        }
        return model
    }

    override fun observe(event: Event): Observable<Mutation> {
        if (event is TouchDown && isFinished()) {
            return Observable.empty()
        }
        return super.observe(event)
    }

    override fun stopTimer(solve: Solve): Observable<Mutation> {
        // index moves before the check: with 3 scrambles, the third stop sets index to 3,
        // isFinished becomes true, and an empty scramble is shown instead of reading past the
        // list.
        index += 1
        isScrambleMode = true
        return if (!isFinished()) {
            Observable.concat(
                super.stopTimer(solve),
                Observable.just(SetScramble(ScrambleModel(scrambles[index], "")))
            )
        } else {
            Observable.concat(
                super.stopTimer(solve),
                Observable.just(SetScramble(ScrambleModel("", "")))
            )
        }
    }

    override fun stopWithTime(value: Long?): Observable<Mutation> {
        index += 1
        isScrambleMode = false
        return if (!isFinished()) {
            Observable.concat(
                super.stopWithTime(value),
                Observable.just(SetScramble(ScrambleModel(scrambles[index], "")))
            )
        } else {
            // When finished, stopWithTime emits no SetScramble at all, unlike stopTimer, which
            // clears the scramble.
            super.stopWithTime(value)
        }
    }

    override fun getDelayTime(): Int {
        // Inspection delay is 0 when the account's timer setting has delay disabled.
        return if (AccountManager.getTimerSetting().delayEnabled) super.getDelayTime() else 0
    }

    fun isFinished() = index >= scrambles.size

    /** The timer is in use: inspecting or running. */
    fun isReady() = currentModel().timer.status in 1..4

    override fun getMaxSolves(): Int {
        return Setting.maxSolves.preference.getValue()
    }

    override fun isOpenWatch(): Boolean {
        // Any item whose name contains "bf" never opens the watch, whatever the setting says.
        return !item.contains("bf") && Setting.openWatch.preference.getValue()
    }
}
