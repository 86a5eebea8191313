package app.timer.ui

import android.content.res.Configuration
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.algorithm.sync.AccountManager
import app.box.solves.SolveSaveAction
import app.core.BaseFragment
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.events.BLETimerTouchDown
import app.events.BestRecordsGenerated
import app.events.DeleteSolveEvent
import app.events.EmptyEvent
import app.events.HintRequest
import app.events.LogoutEvent
import app.events.NoOp
import app.events.ResumeSignal
import app.events.ScrambleImageSizeChanged
import app.events.ScrambleSizeChanged
import app.events.StatisticsTextSizeChanged
import app.events.TimerSizeChanged
import app.events.TimerViewPagerMoved
import app.events.TouchDown
import app.extension.confirmDelete
import app.permission.ioToMain
import app.sync.store.SolveSync
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lastcube.app.R
import com.milerix.app.box.Solve
import com.milerix.app.widget.TimerLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The timer screen shared by the timer tab (SolveFragment), the competition timer and the battle
 * room player. The layout's TimerLayout turns touches and keys into the presenter's events: a
 * touch down is TouchDown, the release is EmptyEvent (TimerPresenter arms, starts and stops the
 * timer from these). The model's fields are bound to the views: time, scramble and its image,
 * statistics, and the buttons that edit the last solve (+2, DNF, no penalty, comment, delete).
 *
 * When the timer setting's mode is not 0, the time is typed on the keypad instead: the keys go to
 * updateInputText, the enter key to submitManualInput, which saves the solve with the chosen
 * penalty and tags and hands it to the presenter as ManualSolve.
 */
abstract class BaseTimerFragment<VM : TimerPresenter> : BaseFragment<VM, TimerModel>() {

    companion object {
        /** No penalty on a manual entry. */
        const val DEFAULT_VALUE = 0

        /** Longest manual entry, as in "99:59:59.999". */
        private const val MAX_INPUT_LENGTH = 12
    }

    /**
     * Sizes of the screen's parts for one orientation: the space kept free at the top and the
     * control row height (px), the time, result and scramble text scales, the results' left indent
     * (px), and the title, details and control text sizes (sp).
     */
    data class TimerParams(
        val layoutHeight: Int,
        val controlHeight: Int,
        val timeSize: Float,
        val resultLeft: Int,
        val resultSize: Float,
        val scrambleSize: Float,
        val titleSize: Int,
        val detailsSize: Int,
        val controlSize: Int
    )

    abstract val horizontalParams: TimerParams
    abstract val portraitParams: TimerParams

    /** False while another page or tab is in front; touches and Bluetooth times are then ignored. */
    @JvmField
    var isCurrentView = true

    /** False on screens where this player may not time (a battle room's spectator). */
    @JvmField
    var isEnable = true

    /** Tag ids for the next manual entry. */
    @JvmField
    var inputTags: List<String> = emptyList()

    var isPortrait = true
    var isStartTimingShown = false

    /** Runs on the three-finger swipe to the right (gesture 7). */
    var onShortcutSeven: (() -> Unit)? = null
    private val shortcutListeners = mutableListOf<(Int) -> Unit>()

    private var manualPenalty = DEFAULT_VALUE

    /** Penalty for the next manual entry: 0 none, 1 +2, 2 DNF. */
    val penalty: Int
        get() = manualPenalty

    private val inputText = StringBuilder()
    private var statisticsRequested = false

    /** The sizes in use; setting them resizes the views. */
    var paramsModel: TimerParams? = null
        set(value) {
            field = value
            if (value != null) applyParams(value)
        }

    override fun getLayoutId(): Int = R.layout.fragment_timer

    private val store: VM
        get() = viewModel

    /** The +2, DNF and no-penalty buttons of the operating row. */
    val penaltyViews: List<ImageView>
        get() = view?.let {
            listOf<ImageView>(it.findViewById(R.id.plus2), it.findViewById(R.id.dnf), it.findViewById(R.id.noPenalty))
        } ?: emptyList()

    fun setPenalty(value: Int) {
        manualPenalty = value
        view?.findViewById<TextView>(R.id.penaltyValue)?.text = when (value) {
            1 -> "+2"
            2 -> "DNF"
            else -> ""
        }
    }

    fun addShortcutListener(listener: (Int) -> Unit) {
        shortcutListeners.add(listener)
    }

    override fun View.setupViews() {
        val timerLayout = findViewById<TimerLayout>(R.id.timerLayout)
        timerLayout.action = { onTouchState(it) }
        timerLayout.keyAction = { keyCode, down -> onKey(keyCode, down) }

        findViewById<View>(R.id.plus2).setOnClickListener { store.action.accept(LogoutEvent) }
        findViewById<View>(R.id.dnf).setOnClickListener { store.action.accept(NoOp) }
        findViewById<View>(R.id.noPenalty).setOnClickListener { store.action.accept(ResumeSignal) }
        findViewById<View>(R.id.comment).setOnClickListener { ShowSolveAction(this@BaseTimerFragment, this).invoke() }
        findViewById<View>(R.id.delete).setOnClickListener { showDeleteDialog() }
        findViewById<View>(R.id.scramble).setOnClickListener(
            ShowDataDialogListener(this@BaseTimerFragment, store.currentModel().scramble))
        findViewById<View>(R.id.scrambleImageView).setOnClickListener { ScrambleImageViewerAction(this@BaseTimerFragment).invoke() }
        findViewById<View>(R.id.startTiming).setOnClickListener { StopTimingAction(this, this@BaseTimerFragment).invoke() }

        findViewById<View>(R.id.key0).setOnClickListener(ZeroKeyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.key1).setOnClickListener(SelectMode1Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.key2).setOnClickListener(SelectMode2Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.key3).setOnClickListener(SelectMode3Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.key4).setOnClickListener(SelectMode4Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.key5).setOnClickListener(SelectMode5Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.key6).setOnClickListener(SixKeyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.key7).setOnClickListener(SevenKeyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.key8).setOnClickListener(EightKeyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.key9).setOnClickListener(SelectMode9Listener(this@BaseTimerFragment))
        findViewById<View>(R.id.keyDot).setOnClickListener(DotKeyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.keyColon).setOnClickListener(SelectColonListener(this@BaseTimerFragment))
        findViewById<View>(R.id.keyDelete).setOnClickListener(SelectEmptyListener(this@BaseTimerFragment))
        findViewById<View>(R.id.keyEnter).setOnClickListener(ResetClickListener(this@BaseTimerFragment))
        findViewById<View>(R.id.penaltyLayout).setOnClickListener { showPenaltyPicker(this) }
        findViewById<View>(R.id.tags).setOnClickListener(ShowPickerClickListener(this, this@BaseTimerFragment))

        findViewById<View>(R.id.keypad).visibility =
            if (AccountManager.timerSetting.mode == 0) View.GONE else View.VISIBLE
        findViewById<View>(R.id.startTimingLayout).visibility = if (isStartTimingShown) View.VISIBLE else View.GONE
        paramsModel = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) portraitParams
        else horizontalParams
    }

    /** The keypad follows the entry mode, which the timer settings may have changed meanwhile. */
    override fun onResume() {
        super.onResume()
        view?.findViewById<View>(R.id.keypad)?.visibility =
            if (AccountManager.timerSetting.mode == 0) View.GONE else View.VISIBLE
    }

    override fun setupObservers(layout: View) {
        val models = store.model.observeOn(AndroidSchedulers.mainThread())
        disposables.addAll(
            models.map { it.timerValue }.distinctUntilChanged().subscribe { TimerTextUpdater(layout).invoke(it) },
            models.map { it.scramble }.distinctUntilChanged().subscribe {
                layout.findViewById<TextView>(R.id.scramble).text = it
                layout.findViewById<View>(R.id.scramble).setOnClickListener(ShowDataDialogListener(this, it))
                ScrambleImageUpdater(layout, this).invoke(it)
            },
            models.map { it.puzzle }.distinctUntilChanged().subscribe { ScrambleImageSizer(layout).invoke(it) },
            models.map { it.showScrambleLayout && it.showScrambleImage }.distinctUntilChanged().subscribe {
                layout.findViewById<View>(R.id.scrambleImageView).visibility = if (it) View.VISIBLE else View.GONE
            },
            models.map { it.statisticsInfo }.distinctUntilChanged().subscribe {
                layout.findViewById<TextView>(R.id.info).text = it
            },
            models.map { it.timer.status }.distinctUntilChanged().subscribe {
                applyTimerState(it)
            },
            models.map { it.timer.status }.distinctUntilChanged().skip(1).subscribe(PositionSolveConsumer(this)),
            models.map { it.animStatus }.distinctUntilChanged().subscribe(PositionConsumer(this)),

            TimerSizeChanged::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerTextSizeConsumer(layout)),
            ScrambleSizeChanged::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(InitTextSizeConsumer(layout)),
            StatisticsTextSizeChanged::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(TextSizeConsumer(layout)),
            ScrambleImageSizeChanged::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScrambleImageLayoutBinder(this, layout)),
            BLETimerTouchDown::class.java.toObservable().filter(BleTouchDownFilter(this))
                .subscribe(ResultPublisherConsumer(this)),
            // The Bluetooth timer's touch up (BleStatusHandler posts EmptyState) works as the screen's.
            app.events.EmptyState::class.java.toObservable().filter { isEnable && isCurrentView }
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ResetSolvesConsumer(this)),
            // New bests (single, Ao5, Ao12) of a saved solve are announced in a bar at the top.
            BestRecordsGenerated::class.java.toObservable().map(SolveToLabelsMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BestResultsNotifier(this))
        )
        // Statistics of the shown session come with SignOutAction (see TimerPresenter.observe);
        // the presenter keeps that stream, so it is asked for once per fragment.
        if (!statisticsRequested) {
            statisticsRequested = true
            store.action.accept(app.events.SignOutAction)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        paramsModel = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) portraitParams
        else horizontalParams
    }

    /** Touch states of TimerLayout: 0 down, 1 up, -1 cancelled, 2 to 9 swipes. */
    private fun onTouchState(state: Int) {
        if (!isEnable || !isCurrentView) return
        when (state) {
            0 -> store.action.accept(TouchDown(null, false))
            1 -> store.action.accept(EmptyEvent)
            -1 -> store.touchDown = false
            7 -> onShortcutSeven?.invoke()
        }
    }

    /** Space works like a touch; other keys go to the shortcut listeners when pressed. */
    private fun onKey(keyCode: Int, down: Boolean) {
        if (!isEnable || !isCurrentView) return
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onTouchState(if (down) 0 else 1)
        } else if (down) {
            shortcutListeners.forEach { it(keyCode) }
        }
    }

    /**
     * 0 idle, 1 to 3 inspection, 4 running: everything but the time is hidden while the timer is
     * in use; 5 and 6 (the result) bring the scramble, statistics and the last solve's buttons back.
     */
    open fun applyTimerState(state: Int) {
        val layout = view ?: return
        val model = store.currentModel()
        val inUse = state in 1..4
        animateLayoutChange()
        layout.findViewById<View>(R.id.scramble).visibility =
            if (!inUse && model.showScrambleLayout) View.VISIBLE else View.GONE
        val statistics = if (!inUse && model.showStatistics) View.VISIBLE else View.GONE
        layout.findViewById<View>(R.id.info).visibility = statistics
        layout.findViewById<View>(R.id.infoTitle).visibility = statistics
        layout.findViewById<LinearLayout>(R.id.operatingLayout).visibility =
            if (!inUse && model.showOperation) View.VISIBLE else View.GONE
        val hasSolve = model.solveId.isNotEmpty() && state == 6
        for (imageView in penaltyViews) {
            imageView.visibility = if (hasSolve) View.VISIBLE else View.GONE
        }
        layout.findViewById<View>(R.id.startTimingLayout).visibility =
            if (isStartTimingShown && (state == 0 || state == 6)) View.VISIBLE else View.GONE
    }

    fun animateLayoutChange() {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
    }

    private fun applyParams(params: TimerParams) {
        val layout = view ?: return
        // The top of the screen is left to the bar of the timer tab, which lies over this page.
        layout.findViewById<View>(R.id.scrambleLayout).apply {
            setPadding(paddingLeft, params.layoutHeight, paddingRight, paddingBottom)
        }
        layout.findViewById<View>(R.id.operatingLayout).layoutParams.height = params.controlHeight
        layout.findViewById<TextView>(R.id.timer).apply {
            // The stored timer text size (sp), as TimerTextSizeConsumer sets it when it changes.
            textSize = AccountManager.timerSetting.numberScale
            scaleX = params.timeSize
            scaleY = params.timeSize
        }
        layout.findViewById<TextView>(R.id.scramble).textSize = params.titleSize * params.scrambleSize
        layout.findViewById<TextView>(R.id.info).apply {
            textSize = params.detailsSize * params.resultSize
            setPadding(params.resultLeft, paddingTop, paddingRight, paddingBottom)
        }
        layout.findViewById<TextView>(R.id.infoTitle).apply {
            textSize = params.detailsSize * params.resultSize
            setPadding(params.resultLeft, paddingTop, paddingRight, paddingBottom)
        }
        layout.requestLayout()
    }

    /**
     * A key of the manual keypad: a digit, "." or ":" is appended, "" removes the last character.
     */
    fun updateInputText(text: String) {
        if (text.isEmpty()) {
            if (inputText.isNotEmpty()) inputText.deleteCharAt(inputText.length - 1)
        } else if (inputText.length < MAX_INPUT_LENGTH) {
            inputText.append(text)
        }
        view?.findViewById<TextView>(R.id.timer)?.text = inputText.toString()
    }

    /**
     * Reads the typed time as [[h:]m:]s[.fraction]; an empty or malformed entry is refused and kept
     * for correction. A valid one is saved in the session with the chosen penalty (+2 adds 2 s) and
     * tags, and given to the presenter.
     */
    fun submitManualInput() {
        val millis = parseInput(inputText.toString())
        if (millis == null || millis <= 0L) {
            Toast.makeText(requireContext(), R.string.input_time_error, Toast.LENGTH_SHORT).show()
            return
        }
        val model = store.currentModel()
        val penalty = manualPenalty
        val time = if (penalty == 1) millis + 2000L else millis
        inputText.setLength(0)
        // The picked penalty goes with this entry only: the next one starts with none.
        setPenalty(DEFAULT_VALUE)
        disposables.add(
            SolveSaveAction(null, model.sessionId, time, model.scramble, penalty, 0,
                model.eigenvalues, "", inputTags).request().ioToMain()
                .subscribe(ShowPenaltyConsumer(this))
        )
    }

    private fun parseInput(text: String): Long? {
        if (text.isEmpty()) return null
        val parts = text.split(":")
        if (parts.size > 3 || parts.any { it.isEmpty() }) return null
        val seconds = parts.last().toBigDecimalOrNull() ?: return null
        var total = 0L
        for (part in parts.dropLast(1)) {
            val value = part.toLongOrNull() ?: return null
            total = total * 60 + value
        }
        return total * 60_000L + seconds.movePointRight(3).toLong()
    }

    private fun showPenaltyPicker(layout: View) {
        MaterialDialog(requireContext()).show {
            listItems(items = listOf(getResString(R.string.no_penalty), "+2", "DNF"),
                selection = PenaltyBinder(this@BaseTimerFragment, layout))
        }
    }

    /** Shows or hides the running time. */
    fun toggleTime2(visible: Boolean) {
        AccountManager.timerSetting.timeVisible = visible
        view?.findViewById<View>(R.id.timer)?.alpha = if (visible) 1f else 0f
    }

    /** The cross hints that the solver finds for the shown scramble. */
    fun showCrossDialog() {
        val dialog = MaterialDialog(requireContext()).title(R.string.cross)
            .message(text = getResString(R.string.in_calculation))
            .positiveButton(R.string.ok)
        disposables.add(Observable.just(HintRequest).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DialogTextConsumer(this, dialog)))
        dialog.show()
    }

    /** Asks before the presenter deletes the last solve. */
    open fun showDeleteDialog() {
        confirmDelete(requireContext(), getResString(R.string.delete_solve)) {
            store.action.accept(DeleteSolveEvent)
        }
    }

    /** Runs action on the solve that the screen shows, if it is stored. */
    fun withCurrentSolve(action: (Solve) -> Unit) {
        val solveId = store.currentModel().solveId
        if (solveId.isNotEmpty()) {
            SolveSync.get(solveId)?.let(action)
        }
    }

    /** Gives the touch area the focus so that keys reach it. */
    fun requestStartFocus() {
        view?.findViewById<TimerLayout>(R.id.timerLayout)?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /** The pager is being dragged away from the timer: a hold that is arming is dropped. */
    fun dispatchIdleAction() {
        store.touchDown = false
        dispatchUpdate(TimerViewPagerMoved)
    }
}
