/*
 * Turns touch, release, hardware-timer and command events into timer mutations and folds them into
 * a TimerModel that tracks inspection, timing, result and penalty states. `observe` maps each
 * incoming event to a stream of mutations, often reading `currentModel()` to decide by the current
 * status. `reduce` then mutates the model in place for each mutation. `transformMutation` merges
 * in bus events such as deletions, clears and statistics toggles so they reset or update the same
 * model. Most decisions read `AccountManager.timerSetting`. The four touch fields below carry
 * state between a press event and its later release event.
 */
package app.timer.ui

import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.algorithm.sync.AccountManager
import app.box.solves.PenaltyUpdate
import app.box.solves.SolveDeleteTask
import app.mvi.BaseViewModel
import app.permission.just
import app.cube.model.ShowFailedToastAction
import app.cube.model.Clock
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.events.BackSignal
import app.events.Setting
import app.events.ClearSolvesEvent
import app.events.ClearTimes
import app.events.Cleared
import app.events.DeleteSolveEvent
import app.events.EmptyAction
import app.events.EmptyCommand
import app.events.EmptyEvent
import app.events.EmptySingleton
import app.events.InitTimer
import app.events.LogoutEvent
import app.events.ManualSolve
import app.events.NoOp
import app.events.ReadyTimer
import app.events.Refresh
import app.events.ResumeSignal
import app.events.SessionAction
import app.events.SetDelay
import app.events.SetPenalty
import app.events.SetScramble
import app.events.SetStatisticsInfo
import app.events.ShowStatisticsChanged
import app.events.SignOutAction
import app.events.SkipSignal
import app.events.SolvesDeleted
import app.events.StartTimer
import app.events.Stop
import app.events.StopTimer
import app.events.TimerTick
import app.events.TimerViewPagerMoved
import app.events.TouchDown
import app.reactor.Event
import app.reactor.Mutation
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsData
import app.statistics.StatisticsKey
import app.statistics.StatisticsRepository
import app.statistics.TrainingStatisticsKey
import app.statistics2.StatisticsType
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.timer.ui.TimerModel.Timer
import com.milerix.app.box.Solve
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Defaults for the operation and statistics flags are read from the global timer settings when the
 * presenter is built. Subclasses supply `statisticsKey`.
 */
abstract class TimerPresenter(sessionId: String, puzzle: Int
                              , trainingType: Int, scramble: String, eigenvalues: String, showScrambleLayout: Boolean, showScrambleImage: Boolean
                              , showOperation: Boolean = AccountManager.timerSetting.isShowOperations
                              , showStatistics: Boolean = AccountManager.timerSetting.isShowStatistics) : BaseViewModel<TimerModel>() {

    companion object {
        const val NONE = 0
    }

    /**
     * Set on every press and cleared on release or by the cancel stream in the idle-press branch.
     * The delayed-start filters check it so a finger lifted early stops the start.
     */
    @JvmField
    var touchDown: Boolean = false
    /**
     * Time of the latest press in ms. The delay filters and `startTimer` subtract it from now to
     * measure how long the press was held.
     */
    @JvmField
    var downTime: Long = 0
    /**
     * Set by a press and consumed by the next release. A release with no pending press is ignored
     * unless a BLE timer is in use.
     */
    var touchPending: Boolean = false
    /**
     * Remembered so that a release starting from idle can pass the press's force flag on to
     * `startTimer`.
     */
    var lastTouchDownIsForce: Boolean = false

    /**
     * Returned by `initialModel`, so the flags given to the constructor become the first model
     * state.
     */
    val initialTimerModel: TimerModel = TimerModel(sessionId, puzzle, trainingType, scramble, eigenvalues,
            showScrambleLayout = showScrambleLayout, showScrambleImage = showScrambleImage,
            showStatistics = showStatistics, showOperation = showOperation)

    /**
     * Replaced when the session changes, keeping the same key kind. It also selects which
     * repository statistics reach this presenter.
     */
    abstract var statisticsKey: StatisticsKey

    // Timer status: 0 initial, 1 inspection, 2 inspection +2, 3 inspection DNF, 4 running, 5 result, 6 result shown
    override fun observe(event: Event): Observable<Mutation> {
        // Resets to a blank timer with animStatus 3. `tryStopTimer` sends this to abort inspection
        // or a running timer.
        if (event == EmptyAction) {
            return Observable.just<Mutation>(InitTimer(3))
        }
        if (event == Stop) {
            return Observable.just<Mutation>(Stop)
        }
        if (event is TouchDown) {
            touchDown = true
            lastTouchDownIsForce = event.force
            touchPending = true
            // A press while running stops at once, using the event's own timestamp when it has
            // one.
            if (currentModel().timer.status == 4) {
                return stopWithTime(event.time)
            }
            // Presses only act in touch mode 0, with a usable scramble and a selected session.
            // With no session, users are told and the event falls through to the base handler.
            if (!hasScrambleError() && currentModel().sessionId.isNotEmpty()) {
                if (AccountManager.timerSetting.mode == 0) {
                    val force = event.force
                    when (currentModel().timer.status) {
                        // During inspection, holding the press arms the start after timerStyle ms.
                        // For example, with 300 the timer fires at 300 ms and passes only if at
                        // least 270 ms (0.9 × 300) have elapsed and the finger is still down.
                        1, 2, 3 -> {
                            downTime = System.currentTimeMillis()
                            return Observable.timer(AccountManager.timerSetting.timerStyle.toLong(), TimeUnit.MILLISECONDS)
                                    .filter { System.currentTimeMillis() - downTime >= AccountManager.timerSetting.timerStyle * 0.9 && touchDown }
                                    .map<Mutation> { SetDelay(true) }
                        }
                        4 -> return stopWithTime(null)
                        0, 6 -> {
                            // With a BLE timer the device drives starting, so the press only
                            // records its time.
                            if (AccountManager.timerSetting.isBLETimer) { //if TouchMode is BLETimer , Do nothing.
                                downTime = System.currentTimeMillis()
                                return Observable.empty()
                            } else {
                                downTime = System.currentTimeMillis()
                                // With inspection enabled the press does nothing now, and the
                                // release starts the countdown instead.
                                return if (!isOpenWatch()) {
                                    // Moving the pager or an EmptyCommand cancels the pending
                                    // start and marks the finger as up.
                                    val prevent: Observable<Any> = Observable.merge<Any>(
                                            TimerViewPagerMoved::class.java.toObservable(), EmptyCommand::class.java.toObservable()
                                    ).doOnNext { touchDown = false }
                                    // A forced press that is still down readies the timer at once.
                                    // Otherwise readiness waits for getDelayTime ms and the
                                    // elapsed-time check.
                                    if (force && touchDown) {
                                        readStartTimer().takeUntil(prevent)
                                    } else {
                                        Observable.timer(getDelayTime().toLong(), TimeUnit.MILLISECONDS)
                                                .filter(ElapsedTimePredicate(this@TimerPresenter))
                                                .takeUntil(prevent).flatMap { readStartTimer() }
                                    }
                                } else {
                                    Observable.empty()
                                }
                            }
                        }
                        else -> return Observable.empty()
                    }
                }
            } else if (currentModel().sessionId.isEmpty()) {
                // With no session selected, an EmptySingleton update is dispatched instead of
                // starting anything.
                dispatchUpdate(EmptySingleton)
            }
        } else if (event == ReadyTimer) {
            return readStartTimer()
        } else if (event is EmptyEvent) {
            // Handles a release. It only acts after a press, except that BLE timers may release
            // without one.
            if (!touchPending && !AccountManager.timerSetting.isBLETimer) {
                return Observable.empty()
            }
            touchPending = false
            // From idle or shown result, the count is checked against Int.MAX_VALUE, and the
            // solves_max toast is shown when it is reached.
            if ((currentModel().timer.status == 0 || currentModel().timer.status == 6) && currentModel().count >= Int.MAX_VALUE) {
                val message = String.format(getResString(R.string.solves_max), Int.MAX_VALUE)
                dispatchUpdate(ShowFailedToastAction(message))
                return Observable.empty()
            }
            touchDown = false
            if (AccountManager.timerSetting.mode == 0) {
                when (currentModel().timer.status) {
                    // Releasing during inspection starts timing without the hold check, since
                    // needWriteBLE is true and force is false.
                    1, 2, 3 -> return startTimer(false, true)
                    // Releasing on a fresh result moves it to the shown-result state.
                    5 -> {
                        System.currentTimeMillis()
                        return Observable.just<Mutation>(ClearTimes)
                    }
                    // From idle, InitTimer(-1) first reloads a blank timer while keeping
                    // animStatus. Then either the inspection countdown or timing begins, but only
                    // if the scramble is valid.
                    0, 6 -> return if (!hasScrambleError()) {
                        Observable.concat(Observable.just<Mutation>(InitTimer(-1)),
                                if (isOpenWatch() && !AccountManager.timerSetting.isBLETimer) {
                                    startWatch()
                                } else {
                                    // needWriteBLE is false for BLE timers, which skips the
                                    // hold-time check in `startTimer`.
                                    startTimer(lastTouchDownIsForce, !AccountManager.timerSetting.isBLETimer)
                                })
                    } else Observable.empty()
                    else -> return Observable.empty()
                }
            }
        } else if (event == LogoutEvent) {
            // These three events request +2, DNF and no penalty respectively.
            return setPlus2Penalty()
        } else if (event == NoOp) {
            return setDnfPenalty()
        } else if (event == ResumeSignal) {
            return setNormalPenalty()
        } else if (event == SignOutAction) {
            // The key is registered before subscribing. The cached entry, or a placeholder with an
            // empty id, is emitted first, and the filter drops anything with an empty id or
            // another key.
            StatisticsRepository.register(statisticsKey)
            return StatisticsRepository.solveSubject
                    .startWith(StatisticsRepository.statisticsByKey[statisticsKey] ?: StatisticsData(SessionStatisticsKey("")))
                    .filter { it.key.id.isNotEmpty() && it.key == statisticsKey }
                    .map<Mutation> { SetStatisticsInfo(it) }
        } else if (event is SessionAction) {
            // Only a real session change is handled. Re-selecting the current session falls
            // through to the base handler.
            if (currentModel().sessionId != event.session?.sid) {
                val statisticsKey = this.statisticsKey
                // A training key keeps its caseId and only the session id changes.
                when (statisticsKey) {
                    is SessionStatisticsKey -> {
                        this.statisticsKey = SessionStatisticsKey(event.session?.sid ?: "")
                    }
                    is TrainingStatisticsKey -> {
                        this.statisticsKey = TrainingStatisticsKey(event.session?.sid ?: "", statisticsKey.caseId)
                    }
                }
                StatisticsRepository.register(this.statisticsKey)
                val statisticsInfo: Observable<Mutation> = StatisticsRepository.statisticsByKey[this.statisticsKey]
                        ?.let { Observable.just<Mutation>(SetStatisticsInfo(it)) } ?: Observable.empty()
                // The order matters: SessionAction resets the session fields first, then
                // InitTimer(3) clears the timer, and then any cached statistics fill the bar.
                return Observable.concat(
                        Observable.just<Mutation>(event),
                        Observable.just<Mutation>(InitTimer(3)),
                        statisticsInfo
                )
            }
        } else if (event is DeleteSolveEvent) {
            val solveId = currentModel().solveId
            // Deletion is only allowed for a solve whose result is shown. Once the request emits,
            // the timer resets.
            return if (solveId.isNotEmpty() && currentModel().timer.status == 6) {
                SolveDeleteTask(currentModel().sessionId, listOf(solveId)).request().map<Mutation> { InitTimer(3) }
            } else {
                Observable.empty()
            }
        } else if (event is ManualSolve) {
            // A manually entered solve goes straight to a shown result through `stopTimer`.
            return stopTimer(event.solve)
        }
        return super.observe(event)
    }

    /**
     * The given model is changed in place and returned. Unmatched mutations leave it unchanged.
     */
    override fun reduce(model: TimerModel, mutation: Mutation): TimerModel {
        if (mutation is InitTimer) {
            // The solve id is kept before `loadSolve` clears it, so Stop can later reload that
            // solve.
            model.lastSolveId = model.solveId
            loadSolve(model, mutation, null)
        } else if (mutation is StartTimer) {
            model.apply {
                timer.status = 4
                isApp = mutation.app
                // startTime is the base used by TimerTick and `stopWithTime` to measure elapsed
                // time.
                timer.startTime = System.currentTimeMillis()
                if (animStatus != 2) {
                    animStatus = 2
                }
            }
        } else if (mutation == BackSignal) {
            model.apply {
                // Each countdown tick advances timer.watch. For example, with getMaxSolves() of
                // 15, the display shows 15 when watch is 1 and 1 when watch is 15.
                timer.status = 1
                timer.watch ++
                // remaining inspection seconds
                timerValue = SpannedString(SpannableStringBuilder().apply { append((getMaxSolves() - timer.watch + 1).toString()) })
                watchStatus = 0
                penalty = 0
                if (animStatus != 2) {
                    // animStatus 2, once set by the delay, is not downgraded.
                    animStatus = 1
                }
            }
        } else if (mutation == Refresh) {
            model.apply {
                // This is the +2 stage. penalty 1 makes `stopWithTime` add 2000 ms.
                timer.status = 2
                timer.watch ++
                timerValue = SpannedString(SpannableStringBuilder().apply { append("+2") })
                watchStatus = 1
                penalty = 1
            }
        } else if (mutation == SkipSignal) {
            model.apply {
                // This is the DNF stage, with an empty display and penalty 2.
                timer.status = 3
                timer.watch ++
                timerValue = SpannedString(SpannableStringBuilder().apply { append("") })
                watchStatus = 2
                penalty = 2
            }
        } else if (mutation == TimerTick) {
            model.apply {
                // Shows "..." while running when the value is hidden. Otherwise it shows the
                // formatted time since startTime.
                timerValue = if (AccountManager.timerSetting.isHideTimerValue) {
                    SpannedString("...")
                } else {
                    AccountManager.timerSetting.formatElapsed(System.currentTimeMillis() - timer.startTime)
                }
            }
        } else if (mutation is SetDelay) {
            model.apply {
                animStatus = 2
            }
        } else if (mutation is StopTimer) {
            model.apply {
                // The result is stored as both current and last solve and shown with its penalty.
                // Status 5 waits for the next release or ClearTimes.
                solveId = mutation.id
                lastSolveId = mutation.id
                timer.status = 5
                penalty = mutation.penalty
                timerValue = AccountManager.timerSetting.formatTime(mutation.time, mutation.penalty)
                time = mutation.time
            }
        } else if (mutation is ClearTimes) {
            model.apply {
                // The result is reformatted and status 6 is entered, which is the state required
                // by the penalty and delete commands.
                timerValue = AccountManager.timerSetting.formatTime(time, penalty)
                timer.status = 6
                animStatus = 0
            }
        } else if (mutation is SetPenalty)
            model.apply {
                // The time is adjusted only when the penalty changes. For example, a 10000 ms
                // solve moved to +2 becomes 12000, and moving it back from +2 returns it to 10000.
                // A change from none to DNF leaves it unchanged.
                if (penalty != mutation.penalty) {
                    // a +2 penalty adds 2000 ms to the stored time
                    time = when {
                        penalty == 1 -> time - 2000
                        mutation.penalty == 1 -> time + 2000
                        else -> time
                    }
                    penalty = mutation.penalty
                    timerValue = AccountManager.timerSetting.formatTime(time, mutation.penalty)
                }
            }
        else if (mutation is SetScramble) {
            model.scramble = mutation.scramble.scramble
            model.eigenvalues = mutation.scramble.eigenvalues
        } else if (mutation is SetStatisticsInfo) {
            val statistics = mutation.statistics
            // Each configured bar range becomes one line of text, a missing tracker becomes an
            // empty line, and the lines are joined with newlines.
            model.statisticsInfo = Setting.StatisticsBarRanges.DefaultBarRanges.barRanges.map {
                when (it) {
                    is StatisticsType.PercentileStat -> statistics.findTracker(it.value, true)?.average?.toString()
                    is StatisticsType.ModeStat -> statistics.findTracker(it.value, false)?.average?.toString()
                    StatisticsType.MeanStat -> AccountManager.timerSetting.formatDuration(statistics.mean)
                    StatisticsType.BestStat -> statistics.bestSolve.time.toString()
                    StatisticsType.WorstStat -> statistics.worstSolve.time.toString()
                    StatisticsType.CountStat -> statistics.solves.size.toString()
                } ?: ""
            }.joinToString("\n") { it }
            model.count = mutation.statistics.solves.size
        } else if (mutation is SessionAction) {
            // Session fields reset to the new session, and puzzle and training type default to 1
            // when the session is unknown. An empty session sets animStatus 1.
            val session = SessionRepository.get(mutation.session?.sid ?: "")
            model.count = 0
            model.lastSolveId = ""
            model.sessionId = mutation.session?.sid ?: ""
            model.puzzle = session?.puzzle ?: 1
            model.trainingType = session?.trainingType ?: 1
            if (model.sessionId.isEmpty()) {
                model.animStatus = 1
            }
        } else if (mutation is ShowStatisticsChanged) {
            model.showStatistics = mutation.show
        } else if (mutation == Stop) {
            // Reloads the last solve as a shown result with animStatus 0. If SolveSync returns
            // null, the timer is blank.
            val solve = SolveSync.get(model.lastSolveId)
            loadSolve(model, InitTimer(0), solve)
        }
        return model
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return Observable.mergeArray<Mutation>(mutation,
                ShowStatisticsChanged::class.java.toObservable().filter { it.show != currentModel().showStatistics },
                SolvesDeleted::class.java.toObservable().filter { currentModel().solveId.isNotEmpty() }.map<Mutation> { InitTimer(3) },
                ClearSolvesEvent::class.java.toObservable().filter { currentModel().sessionId.isNotEmpty() }.map<Mutation> { InitTimer(3) },
                Cleared::class.java.toObservable().map { currentModel().sessionId }
                        .flatMap { Observable.just<Mutation>(SessionAction(SessionRepository.get(it))) })
    }

    override fun initialModel(): TimerModel {
        return initialTimerModel
    }

    /**
     * Penalty changes need a shown result (status 6) with a solve id and a different penalty. The
     * model updates only after the request emits.
     */
    open fun setNormalPenalty(): Observable<Mutation> {
        val solveId = currentModel().solveId
        if (solveId.isNotEmpty() && currentModel().timer.status == 6 && currentModel().penalty != 0) {
            return PenaltyUpdate(currentModel().solveId, 0).request().map<Mutation> { SetPenalty(0) }
        } else {
            return Observable.empty()
        }
    }

    open fun setPlus2Penalty(): Observable<Mutation> {
        val solveId = currentModel().solveId
        if (solveId.isNotEmpty() && currentModel().timer.status == 6 && currentModel().penalty != 1) {
            return PenaltyUpdate(currentModel().solveId, 1).request().map<Mutation> { SetPenalty(1) }
        } else {
            return Observable.empty()
        }
    }

    /**
     * Acts only when the counting animation is on and the timer is in inspection or running.
     * Returns true when it sent the reset.
     */
    open fun tryStopTimer(): Boolean {
        if (AccountManager.timerSetting.isShowCountingAnimation) {
            val status = currentModel().timer.status
            if (status == 1 || status == 2 || status == 3 || status == 4) {
                action.accept(EmptyAction)
                return true
            }
        }
        return false
    }

    /**
     * This is the hold time before an idle press readies the timer. It equals timerStyle unless
     * overridden.
     */
    open fun getDelayTime(): Int {
        return AccountManager.timerSetting.timerStyle
    }

    open fun setDnfPenalty(): Observable<Mutation> {
        val solveId = currentModel().solveId
        if (solveId.isNotEmpty() && currentModel().timer.status == 6 && currentModel().penalty != 2) {
            return PenaltyUpdate(currentModel().solveId, 2).request().map<Mutation> { SetPenalty(2) }
        } else {
            return Observable.empty()
        }
    }

    /**
     * Used as the inspection length in seconds by the countdown.
     */
    open fun getMaxSolves(): Int {
        return AccountManager.timerSetting.maxSolves
    }

    /**
     * Controls whether releasing from idle runs the inspection countdown before timing.
     */
    open fun isOpenWatch(): Boolean {
        return AccountManager.timerSetting.isOpenWatch
    }

    /** The same as hasScrambleError(), for the views that read it as a property. */
    val isScrambleError: Boolean
        get() = hasScrambleError()

    /**
     * A scramble is treated as invalid when it is empty while the scramble layout is shown, or
     * when it contains "crambl" or "Error".
     */
    fun hasScrambleError(): Boolean {
        return currentModel().scramble.isEmpty() && currentModel().showScrambleLayout
                || currentModel().scramble.contains("crambl") || currentModel().scramble.contains("Error")
    }

    open fun stopTimer(solve: Solve): Observable<Mutation> {
        System.currentTimeMillis()
        // StopTimer is followed by ClearTimes, so a manual solve lands directly at status 6.
        return Observable.merge(
                Observable.just<Mutation>(StopTimer(solve.time, solve.sid, solve.penalty)),
                Observable.just<Mutation>(ClearTimes)
        )
    }

    open fun stopWithTime(r: Long?): Observable<Mutation> {
        // A supplied time is used as is. Otherwise the elapsed time is taken, plus 2000 under +2.
        // For example, starting 10000 ms ago with penalty 1 gives 12000.
        val result = r ?: if (currentModel().penalty == 1) System.currentTimeMillis() - currentModel().timer.startTime + 2000L
                else System.currentTimeMillis() - currentModel().timer.startTime
        val _dataId = Clock.RecordId.generate()
        val _scramble = currentModel().scramble
        val _eigenvalues = currentModel().eigenvalues
        // The generated id is shared by the background submit and the StopTimer mutation, so the
        // shown result refers to the submitted solve.
        Thread(SubmitSolveTask(_dataId, this, result, _scramble, _eigenvalues)).start()
        return Observable.just<Mutation>(StopTimer(result, _dataId, currentModel().penalty))
    }

    fun loadSolve(model: TimerModel, init: InitTimer, sol: Solve?) {
        // With no solve this gives a blank status-0 timer. With a solve it gives a shown result
        // with that solve's time, penalty and id.
        model.timer = if (sol == null) Timer() else Timer(6, sol.time)
        model.time = if (sol == null) {0L} else {sol.time}
        val solvePenalty: Int? = sol?.penalty
        model.watchStatus = when (solvePenalty) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        model.penalty = if (sol != null) {sol.penalty} else {0}
        model.timerValue = AccountManager.timerSetting.formatTime(model.time, model.penalty)
        model.solveId = sol?.sid ?: ""
        // A negative status, as in InitTimer(-1), leaves animStatus untouched.
        if (init.status >= 0) model.animStatus = init.status
    }

    open fun startTimer(force: Boolean, needWriteBLE: Boolean): Observable<Mutation> {
        val start = Observable.just<Mutation>(StartTimer(needWriteBLE))
        // Ticks every 9 ms on the computation scheduler and stops once the status leaves 4
        // (running).
        val timing = Observable.interval(9L, 9L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map<Mutation> { TimerTick }
                .takeWhile { currentModel().timer.status == 4 }
        return if (needWriteBLE) {
            // The hold check applies: unless forced, a press held less than timerStyle ms emits
            // nothing. For example, with timerStyle 300, a 200 ms press does not start.
            just(System.currentTimeMillis() - downTime)
                    .filter { force || it - AccountManager.timerSetting.timerStyle >= 0 }
                    .flatMap { Observable.concat(start, timing) }
        } else {
            Observable.concat(start, timing)
        }
    }

    open fun startWatch(): Observable<Mutation> {
        val unit = TimeUnit.SECONDS
        val scheduler = Schedulers.computation()
        // Emits getMaxSolves()+1 BackSignals, one per second starting immediately. After that come
        // three Refresh (+2) ticks and then one SkipSignal (DNF).
        val watch = Observable.interval(0L, 1L, unit, scheduler).map<Mutation> { BackSignal }.take((getMaxSolves() + 1).toLong())
        // The first item must pass even though status is still 0 or 6 before BackSignal has been
        // reduced.
        var first = 0
        val add2 = Observable.interval(0L, 1L, unit, scheduler).map<Mutation> { Refresh }.take(3L)
        val dnf = Observable.just<Mutation>(SkipSignal)
        // inspection countdown, then 3 seconds of +2, then DNF; stops once the timer leaves inspection
        return Observable.concat(watch, add2, dnf)
                .takeWhile {
                    val status = currentModel().timer.status
                    first += 1
                    first == 1 || status == 2 || status == 1 || status == 3
                }
    }

    fun readStartTimer(): Observable<Mutation> {
        // SetDelay raises animStatus to 2. InitTimer(-1) then reloads a blank timer without
        // changing that animStatus.
        return Observable.merge(Observable.just<Mutation>(SetDelay(true)), Observable.just<Mutation>(InitTimer(-1)))
    }
}
