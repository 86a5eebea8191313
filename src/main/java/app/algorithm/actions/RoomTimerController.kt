/*
 * Room timer that extends TimerPresenter with the session id, the index passed twice, the scramble
 * and fixed flags. A NextRound event emits InitTimer(3) and then the round's scramble, in that
 * order through concat. A StopSignal event replaces the scramble with a two-line waiting message.
 * The penalty, start and stop overrides keep the base result unchanged and pass each of its
 * mutations to a consumer as a side effect.
 */
package app.algorithm.actions

import app.core.getResString
import app.events.InitTimer
import app.events.NextRound
import app.events.SetScramble
import app.events.StopSignal
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsKey
import app.sync.store.ScrambleModel
import app.timer.ui.TimerModel
import app.timer.ui.TimerPresenter
import app.mvi.Event
import app.mvi.Mutation
import com.milerix.app.box.Solve
import com.lastcube.app.R
import io.reactivex.Observable
import app.mvi.Event as p
import app.mvi.Mutation as s

class RoomTimerController(sessionId: String, scramble: String, index: Int): TimerPresenter(sessionId, index, index, scramble, "", true, true) {
    /**
     * Initialized once from the sessionId in the model current at construction; later model
     * changes do not update it.
     */
    override var statisticsKey: StatisticsKey = SessionStatisticsKey((currentModel() as TimerModel).sessionId)

    /**
     * Only NextRound and StopSignal are handled here; every other event falls through to the base
     * timer logic.
     */
    override fun observe(event: p): Observable<s> = when (event) {
        is NextRound -> Observable.concat<s>(Observable.just(InitTimer(3)), Observable.just(SetScramble(ScrambleModel(event.scramble, ""))))
        is StopSignal -> Observable.just<s>(SetScramble(ScrambleModel("${getResString(R.string.wait_next_round)}\n${getResString(R.string.scrambling)}", "")))
        else -> super.observe(event)
    }

    // Each timer action is also reported to the room.
    override fun setPlus2Penalty(): Observable<s> = super.setPlus2Penalty().doOnNext(Mode1Consumer.INSTANCE)

    override fun setDnfPenalty(): Observable<s> = super.setDnfPenalty().doOnNext(Mode2Consumer.INSTANCE)

    override fun stopTimer(solve: Solve): Observable<s> = super.stopTimer(solve).doOnNext(SessionJoinConsumer.INSTANCE)

    override fun startTimer(force: Boolean, byApp: Boolean): Observable<s> = super.startTimer(force, byApp).doOnNext(SolveStartConsumer.INSTANCE)

    override fun stopWithTime(value: Long?): Observable<s> = super.stopWithTime(value).doOnNext(SessionReleaseConsumer.INSTANCE)

    override fun setNormalPenalty(): Observable<s> = super.setNormalPenalty().doOnNext(Mode0Consumer.INSTANCE)
}
