/*
 * Extends TimerPresenter with a three-slot scramble history (next, current, previous) and a
 * pending flag. observe intercepts the scramble events and passes the rest to the parent. reduce
 * copies setting toggles into the model before the parent reduces it. Every timer stop path
 * appends a fresh scramble fetch. transformEvents and transformMutation merge app-wide bus streams
 * into the presenter's own streams.
 */
package app.solve.ui

import app.timer.ui.TimerModel
import app.timer.ui.TimerPresenter
import app.events.ClearAction
import app.events.ConfirmSingleton
import app.events.GenerateScrambleChanged
import app.events.OpenSettings
import app.events.ResetScramble
import app.events.ScrambleRefreshEvent
import app.events.SelectedSessionChanged
import app.events.SessionAction
import app.events.SetScramble
import app.events.SettingsReloaded
import app.events.ShowQuickButtonsChanged
import app.events.ShowScrambleChanged
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsKey
import app.sync.store.ScrambleModel
import app.algorithm.sync.AccountManager
import app.core.string
import app.core.toObservable
import app.cube.model.UserChangedEvent
import app.reactor.Event
import app.reactor.Mutation
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * A null session falls back to an empty sid, puzzle 1 and trainingType 1. The scramble image
 * starts on only when scramble generation is also on.
 */
class TimerViewModel(session: Session?) : TimerPresenter(
    session?.sid ?: "",
    session?.puzzle ?: 1,
    session?.trainingType ?: 1,
    "",
    "",
    AccountManager.settings.generateScramble,
    AccountManager.settings.generateScramble && AccountManager.settings.showScrambleImage) {

    /**
     * Set when a SetScramble replaces a non-empty scramble, or when OpenSettings shows the
     * previous one. While set, ConfirmSingleton re-emits currentScramble instead of fetching a new
     * one. stopWithTime clears it.
     */
    var hasPendingScramble: Boolean = false

    /**
     * Starts as the session key for the current sessionId; statisticsKey simply reads and writes
     * this field.
     */
    private var scrambleSource: StatisticsKey = SessionStatisticsKey(currentModel().sessionId)

    override var statisticsKey: StatisticsKey
        get() = scrambleSource
        set(statisticsKey) {
            scrambleSource = statisticsKey
        }

    var nextScramble: ScrambleModel = ScrambleModel("", "")
    @JvmField
    var currentScramble: ScrambleModel = ScrambleModel("", "")
    @JvmField
    var previousScramble: ScrambleModel = ScrambleModel("", "")

    override fun observe(event: Event): Observable<Mutation> {
        // Example: with current "A", SetScramble("B") moves A to previous, makes B current, marks
        // pending and passes the event through as a mutation.
        if (event is SetScramble) {
            if (currentScramble.scramble.isNotEmpty()) {
                hasPendingScramble = true
                previousScramble = currentScramble
            }
            currentScramble = event.scramble
            return Observable.just<Mutation>(event)
        }
        if (event == ConfirmSingleton) {
            if (hasPendingScramble) {
                hasPendingScramble = false
                return Observable.just<Mutation>(SetScramble(currentScramble))
            }
            // Without a pending scramble, confirming fetches the next one.
            return getScramble()
        }
        if (event == OpenSettings) {
            // An empty previous scramble skips this branch, and the event falls through to
            // super.observe.
            if (previousScramble.scramble.isNotEmpty()) {
                if (!hasPendingScramble) {
                    hasPendingScramble = true
                    return Observable.just<Mutation>(SetScramble(previousScramble))
                }
                // Already pending: a repeated OpenSettings emits nothing, so the history is not
                // shown twice.
                return Observable.empty()
            }
        } else if (event is ResetScramble) {
            nextScramble = ScrambleModel("", "")
            currentScramble = ScrambleModel("", "")
            previousScramble = ScrambleModel("", "")
            // concat keeps the order: the parent's mutations, then a placeholder, then after 300
            // ms a fetch on the main thread. All three slots are cleared first, so the fetch
            // starts from an empty nextScramble.
            return Observable.concat<Mutation>(
                super.observe(event),
                Observable.just<Mutation>(SetScramble(ScrambleModel(R.string.scrambling.string, ""))),
                Observable.just(Unit).delay(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).flatMap { getScramble() })
        }
        return super.observe(event)
    }

    override fun reduce(model: TimerModel, mutation: Mutation): TimerModel {
        // The model is changed in place, then the parent reduces it, and the same instance is
        // returned.
        if (mutation is GenerateScrambleChanged) {
            model.showScrambleLayout = mutation.show
            model.showScrambleImage = model.showScrambleLayout && AccountManager.settings.showScrambleImage
        } else if (mutation is ShowScrambleChanged) {
            model.showScrambleImage = mutation.show
        } else if (mutation is ShowQuickButtonsChanged) {
            model.showOperation = mutation.show
        } else if (mutation == SettingsReloaded) {
            model.showScrambleLayout = AccountManager.settings.generateScramble
            model.showScrambleImage =
                AccountManager.settings.generateScramble && AccountManager.settings.showScrambleImage
            model.showOperation = AccountManager.settings.showQuickButtons
            model.extraOption = AccountManager.settings.extraOption
        }
        super.reduce(model, mutation)
        return model
    }

    override fun stopTimer(solve: Solve): Observable<Mutation> {
        // concat subscribes to getScramble only after the parent's stop mutations complete.
        return Observable.concat(
            super.stopTimer(solve),
            getScramble())
    }

    override fun startTimer(fromNext: Boolean, restart: Boolean): Observable<Mutation> {
        // Shifts the history: the old current becomes previous, and current becomes a snapshot of
        // the model's shown scramble and eigenvalues.
        previousScramble = currentScramble
        currentScramble = ScrambleModel(currentModel().scramble, currentModel().eigenvalues)

        return super.startTimer(fromNext, restart)
    }

    override fun startWatch(): Observable<Mutation> {
        // The running watch ends as soon as the selected session changes.
        return super.startWatch().takeUntil(SelectedSessionChanged::class.java.toObservable())
    }

    override fun stopWithTime(value: Long?): Observable<Mutation> {
        // Cleared so a later confirm fetches a new scramble rather than re-emitting the old one.
        hasPendingScramble = false

        return Observable.concat(
            super.stopWithTime(value),
            getScramble())
    }

    // Shows a placeholder first, then the next scramble
    fun getScramble(): Observable<Mutation> {
        // Both branches emit at least one SetScramble. A hidden scramble layout or an empty
        // session id yields a single empty scramble that clears the display.
        val scrambleObs: Observable<Mutation>

        if (currentModel().showScrambleLayout && currentModel().sessionId.isNotEmpty()) {
            val scramblePlaceholder = SetScramble(ScrambleModel(R.string.scrambling.string, ""))

            scrambleObs = Observable.concat<Mutation>(
                Observable.just(scramblePlaceholder),
                Observable.just(nextScramble)
                    .flatMap { ReviewMapping(this).apply(it) as Observable<ScrambleModel> }
                    .doOnNext(StateShiftConsumer(this))
                    .map(::SetScramble))
        } else {
            scrambleObs = Observable.just<Mutation>(SetScramble(ScrambleModel("", "")))
        }

        return scrambleObs
    }

    override fun transformEvents(events: Observable<Event>): Observable<Event> {
        // Session actions from the bus run a side effect first, then are filtered and mapped into
        // events for this presenter.
        val changed = SessionAction::class.java.toObservable()
            .doOnNext(SessionActionConsumer(this))
            .filter(SessionActionFilter(this))
            .flatMap(SessionActionMapper)

        // Refresh, clear and show-scramble events all turn into events through RefreshMapper.
        val refresh = Observable.merge(
            ScrambleRefreshEvent::class.java.toObservable(),
            ClearAction::class.java.toObservable(),
            ShowScrambleChanged::class.java.toObservable())
            .flatMap(RefreshMapper)

        return Observable.merge(super.transformEvents(events), changed, refresh)
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        // Setting toggles from the bus become mutations that reduce applies; generate-scramble
        // changes are first expanded through TimerIntervalFunction.
        val generateScramble = GenerateScrambleChanged::class.java.toObservable()
            .filter(StateChangedFilter(this))
            .flatMap { TimerIntervalFunction(this).apply(it) as Observable<Mutation> }

        val showScramble = ShowScrambleChanged::class.java.toObservable()
            .filter(SettingChangedFilter(this))

        val showQuickButtons = ShowQuickButtonsChanged::class.java.toObservable()
            .filter(ScrambleChangedFilter(this))

        val userChanged = UserChangedEvent::class.java.toObservable()
            .map { LessonMapper.instance.apply(it) as Mutation }

        return Observable.mergeArray<Mutation>(
            super.transformMutation(mutation),
            generateScramble,
            showScramble,
            showQuickButtons,
            userChanged)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
