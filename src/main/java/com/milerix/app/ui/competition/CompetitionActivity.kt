/*
 * Runs one competition round: it reads the session, item, scrambles and count from intent extras,
 * builds the view model, and hosts a TimerFragment in the container with an extra times view above
 * it. setupData binds model selections to the times text, the confirm transition and the finish
 * action. It binds confirm-button clicks to submitting a result, and timer animation events to
 * toolbar visibility. Time spent in the foreground is summed across onStart/onStop pairs, and back
 * presses need a confirmation.
 */
package com.milerix.app.ui.competition

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.transaction
import app.theme.model.Theme
import app.permission.theme
import app.core.createDrawable
import app.core.data.model.puzzle.PuzzleItems
import app.competition.fetch.puzzleName
import app.core.dpToPx
import app.core.getResString
import app.core.getThemeColor
import app.core.toObservable
import app.events.BackgroundManager
import app.events.ConfigHolder
import app.events.Setting
import app.events.TimerAnimStatusChanged
import app.timer.main.settings.EventOptions
import app.competition.CompetitionEnabledPredicate
import app.competition.CompetitionModel
import app.competition.CompetitionTipRunnable
import app.competition.CompetitionViewModel
import app.competition.ConfirmTransitionAction
import app.competition.FinishCompetitionAction
import app.competition.FirstEmissionTransform
import app.competition.StatusFilter
import app.competition.SubmitResultAction
import app.competition.TimerFragment
import app.competition.TimesSelector
import app.competition.TimesTextUpdater
import app.competition.ToolbarVisibilityConsumer
import app.competition.ViewClicksObservable
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvi.Model
import io.reactivex.Observable
import app.binding.toBind
import app.binding.toEventBind
import unnamed.FullCheck

class CompetitionActivity : BaseActivity<CompetitionViewModel, Model>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The String and array extras use !!, so a missing one throws when its property is first read;
     * count falls back to DEFAULT_VALUE (0) and isFromHistory to false.
     */
    private val sessionId by lazy { intent.getStringExtra("Data")!! }
    private val item by lazy { intent.getStringExtra("Data1")!! }
    private val sessionKey by lazy { intent.getStringExtra("Data2")!! }
    private val scrambles by lazy { intent.getStringArrayExtra("Data3")!!.toList() }
    private val count by lazy { intent.getIntExtra("Data4", DEFAULT_VALUE) }
    private val isFromHistory by lazy { intent.getBooleanExtra("Data5", false) }
    override val layoutId: Int = R.layout.activity_competition
    override val viewModel by lazy { CompetitionViewModel(sessionId, item, scrambles, count) }

    /**
     * Reuses the TimerFragment already held in the container, for example after recreation;
     * otherwise it builds one whose arguments carry the session key, the puzzle id from
     * PuzzleItems.toPuzzle(item), the scrambles as an array and the item.
     */
    val fragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.container) as? TimerFragment) ?: TimerFragment().apply {
            arguments = Bundle().apply {
                putString("Data", sessionKey)
                putInt("Data1", PuzzleItems.toPuzzle(item))
                putStringArray("Data2", scrambles.toTypedArray())
                putString("Data3", item)
            }
        }
    }

    lateinit var timesView: TextView
    /**
     * Total whole seconds spent in the foreground, added to on each onStop.
     */
    var elapsedSeconds = 0

    /**
     * Reset on every onStart, so each foreground visit is timed on its own.
     */
    var startTimeMillis = 0L

    override fun onBackPressed() {
        // The system back action runs only when the user picks exit; the negative button just
        // closes the dialog.
        MaterialDialog(this).show {
            title(R.string.tips)
            message(R.string.exit_competition)
            // super@CompetitionActivity calls the base onBackPressed; calling onBackPressed here
            // would reopen this dialog.
            positiveButton(R.string.exit) { super@CompetitionActivity.onBackPressed() }
            negativeButton {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.competition, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Type mode flips only while the fragment's view model is not ready; the item is passed to
        // super either way.
        if (item.itemId == R.id.type && !fragment.viewModel.isReady()) {
            fragment.toggleTime2(!EventOptions.timerSetting.typeMode)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Accumulate the seconds spent in the foreground
        elapsedSeconds += ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()
    }

    override fun setupData() {
        viewModel.toBind(disposables) {
            // Each add pairs a selector on the model with the action it feeds; the third argument
            // is an optional stream transform.
            add({ TimesSelector(this as CompetitionModel) as List<*> }, TimesTextUpdater(this@CompetitionActivity), null)
            add({ FullCheck.FIRST(this) as Boolean }, ConfirmTransitionAction(this@CompetitionActivity), null)
            // Only the finish binding has its stream passed through a transform before it reaches
            // the action.
            add({ FullCheck.SECOND(this) as Boolean }, FinishCompetitionAction(this@CompetitionActivity), FirstEmissionTransform as (Observable<Any>) -> Observable<Any>)
        }
        viewModel.toEventBind(disposables) {
            // Clicks on the confirm view run a fresh SubmitResultAction each time.
            add(
                ViewClicksObservable,
                findViewById<TextView>(R.id.confirm),
                { SubmitResultAction(this@CompetitionActivity)() }
            )
        }
        // Timer animation events are filtered by CompetitionEnabledPredicate and mapped by
        // StatusFilter. Repeats are dropped, so the toolbar consumer only sees changes, and
        // delivery is on the main thread because the consumer works on views.
        disposables.add(
            TimerAnimStatusChanged::class.java.toObservable()
                .filter(CompetitionEnabledPredicate(this))
                .map(StatusFilter.INSTANCE)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToolbarVisibilityConsumer(this))
        )
    }

    override fun applyTheme(theme: Theme) {
        BackgroundManager.applyImmersionBar(this)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        BackgroundManager.bindPaddingToOrientation(findViewById<LinearLayout>(R.id.toolbarLayout), disposables, null)
        // For example, the competition string followed by the puzzle name in parentheses.
        toolbarTitle = getResString(R.string.competition) + "(${puzzleName(item)})"
        // timesView is built in code, not the layout, and must exist before the theme block
        // colours it and before it is handed to the fragment.
        timesView = TextView(this).apply {
            textSize = 15f
        }
        theme {
            findViewById<LinearLayout>(R.id.toolbarLayout).setBackgroundColor(toolbarColor)
            timesView.setTextColor(primaryTextColor)

            findViewById<TextView>(R.id.confirm).setTextColor(getThemeColor(R.color.md_grey_200))
            findViewById<TextView>(R.id.confirm).background = createDrawable(accentColor, dpToPx(4))
        }
        timesView.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), 0)
        timesView.gravity = Gravity.CENTER
        fragment.extraViews = listOf(timesView)
        // Adds the fragment only when the container is empty, because the lazy fragment may be the
        // instance already attached.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.transaction {
                add(R.id.container, fragment)
            }
        }
        // Show the competition tip after a short delay
        if (ConfigHolder.isEnabledPrimary() && !Setting.tips.competitionTipShown.read()) {

            Handler().postDelayed(CompetitionTipRunnable(this), 500)
        }

    }


}
