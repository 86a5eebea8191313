/*
 * An Android screen where the user builds an algorithm for a puzzle and then saves it. Everything
 * it needs comes from intent extras that the companion start method writes. The model lives in an
 * AlgorithmUndoReducer. setupData shows a 3-D puzzle when a serialization is given and pipes model
 * changes to the solution text and the renderer. restoreState chooses between the solution text
 * and the move chips and adds the list fragment. The save menu item checks the algorithm, login
 * and remark, then adds, modifies or saves locally and finishes through FinishActivityConsumer.
 */
package com.milerix.app.ui.algorithm.add

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import app.cube.common.algorithm.ExcludedAlgorithm
import app.cube.common.algorithm.SpecialAlgorithm
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.permission.handleErrors
import app.permission.ThemeDisplay.observeTheme
import app.algorithm.sync.AccountManager
import app.algorithm.request.AddAlgorithmRequest
import app.algorithm.request.ModifyAlgorithmRequest
import app.dialog.rx.ItemHolder
import app.search.rx.RemarkItemModel
import app.events.AddAlgorithmsSuccess
import app.events.ClickNoteAlgorithm
import app.events.InputRange
import app.events.Reset
import app.events.Setting
import app.events.TextValidator
import app.image.startIfLoggedIn
import app.extension.withLoading
import app.algorithm.undo.AlgorithmListFragment
import app.algorithm.undo.AlgorithmNoteConsumer
import app.cube.main.ui.algorithm.create.AlgorithmState
import app.algorithm.undo.observeModel
import app.algorithm.undo.AlgorithmUndoReducer
import app.algorithm.undo.FinishActivityConsumer
import app.algorithm.undo.FinishOnResultConsumer
import app.cube.main.ui.algorithm.create.LoginScreen
import app.algorithm.undo.MatchesCurrentPredicate
import app.algorithm.undo.OpenAlgorithmRunnable
import app.algorithm.undo.RefreshSolutionConsumer
import app.algorithm.undo.RendererUpdater
import app.algorithm.undo.ReturnModelFunction
import app.algorithm.undo.SaveAlgorithmConsumer
import app.algorithm.undo.ValueExtractor
import app.util.PuzzleFragment
import app.animation.TileStyle
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import io.reactivex.Observable
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

/**
 * The save handler and selectedId cast the reducer's current model to AlgorithmState, so the
 * reducer built below must keep producing that state type.
 */
class CreateAlgorithmActivity : BaseActivity<AlgorithmUndoReducer, app.mvi.Model>() {

    override val layoutId: Int = R.layout.activity_create_algorithm
    override val isBackNavigationEnabled: Boolean = true

    /**
     * Built on first use from the puzzle number, the serialized puzzle and the Data9 string, which
     * is empty when that extra is absent.
     */
    override val viewModel by lazy {
        AlgorithmUndoReducer(
            data2,
            serialization,
            data9
        )
    }

    /**
     * start stores its caseId argument under "Data1", and both save requests receive this value.
     */
    val caseId: String by lazy {
        intent.getStringExtra("Data1")
    }

    /** The puzzle the algorithm is for. */
    val category: Int get() = data2

    /** Whether a solve's solution is written (the text is shown instead of the move chips). */
    val isSolutionMode: Boolean get() = reconstruction

    /** The id of the draft whose puzzle the 3-D view shows. */
    val selectedId: String get() = (viewModel.currentModel() as AlgorithmState).draft.id

    /**
     * Defaults to 1 when the extra is missing. It is passed to the reducer, the list fragment and
     * both save requests.
     */
    private val data2 by lazy {
        intent.getIntExtra("Data2", 1)
    }

    /**
     * An empty value hides cubeLayout in setupData, and no puzzle fragment is created.
     */
    private val serialization: String by lazy {
        intent.getStringExtra("Data")
    }

    /**
     * True shows the solution text instead of the chips, and it also lets save skip the login
     * check.
     */
    private val reconstruction by lazy {
        intent.getBooleanExtra("Data7", false)
    }

    /**
     * files, buttons and photos are only forwarded to AlgorithmListFragment.newInstance.
     */
    private val files by lazy {
        intent.getBooleanExtra("Data5", false)
    }

    private val buttons by lazy {
        intent.getBooleanExtra("Data4", false)
    }

    private val photos by lazy {
        intent.getBooleanExtra("Data6", false)
    }

    /**
     * When true, save goes through AddAlgorithmRequest, and the other branches are not checked;
     * start fills this from editButtonClicked.
     */
    private val data3 by lazy {
        intent.getBooleanExtra("Data3", false)
    }

    /**
     * The ?: "" default keeps the isNotEmpty check in save valid when the extra is absent. A
     * non-empty value is passed as the first argument of ModifyAlgorithmRequest.
     */
    private val data8 by lazy {
        intent.getStringExtra("Data8") ?: ""
    }

    private val data9 by lazy {
        intent.getStringExtra("Data9") ?: ""
    }

    /**
     * One instance is held for the whole activity. It is added in restoreState and read in save
     * for its RemarkItemModel items.
     */
    private val fragmentModel by lazy {
        AlgorithmListFragment.newInstance(data2, files, buttons, photos, reconstruction)
    }

    /**
     * These are looked up on first access, so they must not be touched before the layout is set.
     */
    private val cubeLayout by lazy { findViewById<FrameLayout>(R.id.cubeLayout) }
    private val algorithmLayout by lazy { findViewById<FrameLayout>(R.id.algorithmLayout) }
    private val solution by lazy { findViewById<TextView>(R.id.solution) }
    private val chipLayout by lazy { findViewById<ChipGroup>(R.id.chipLayout) }


    /**
     * The inflated menu provides the save and undo ids that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.create_tag, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both handled ids still fall through to super, as do any other ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                val algorithmState = viewModel.currentModel() as AlgorithmState
                val origin = algorithmState.origin
                // Every SpecialAlgorithm has to be balanced by an ExcludedAlgorithm
                val count = origin.algorithms.sumBy {
                    when (it) {
                        is SpecialAlgorithm -> +1
                        is ExcludedAlgorithm -> -1
                        else -> 0
                    }
                }

                // The checks run in order: balance, then login (skipped in solution mode), then
                // non-emptiness. A balanced empty list from a logged-in user does nothing.
                if (count != 0) {
                    dispatchUpdate(ShowFailedToastAction(getResString(R.string.algorithm_error)))
                } else if (AccountManager.userId == null && !reconstruction) {
                    startIfLoggedIn(LoginScreen.target)
                } else if (origin.algorithms.isNotEmpty()) {
                    // The remark comes from the first RemarkItemModel. With no such item, or a
                    // null value, it becomes "".
                    val models = fragmentModel.listItems.filterIsInstance<RemarkItemModel>()
                    val holder = models.firstOrNull()?.currentModel()
                    val remark = holder?.itemValue as String? ?: ""

                    // distinct sends each id once. For example, refs with ids a, a, b give [a, b].
                    val dataIds = origin.dataRefs().map { it.dataId }.distinct()
                    val caseIds = origin.caseRefs().map { it.caseId }.distinct()

                    // The remark is checked against a 0 to 40 range, labeled with the remark
                    // string. The save stream is flatMapped only onto what this check emits.
                    val localModel: Observable<*> = TextValidator.checkTextRange(
                        remark,
                        InputRange(
                            getResString(R.string.remark), 0, 40
                        ),
                        0
                    ).handleErrors(true)

                    // Add takes priority over modify, and the local save runs only when neither
                    // data3 nor data8 is set.
                    val observable = if (data3) {
                        AddAlgorithmRequest(data2, caseId, origin, dataIds, caseIds, remark).request().withLoading()
                    } else if (data8.isNotEmpty()) {
                        ModifyAlgorithmRequest(
                            data8,
                            caseId,
                            origin,
                            remark,
                            dataIds,
                            caseIds,
                            data2
                        ).observeList().withLoading()
                    } else {
                        // Subscribing emits a single Unit, which runs SaveAlgorithmConsumer once
                        // with the ids and remark. No loading wrapper is applied here.
                        Observable.just(Unit).doOnNext(SaveAlgorithmConsumer(
                            this,
                            dataIds,
                            caseIds,
                            remark
                        ))
                    }

                    // Keeping the disposable in disposables lets it be cleared along with the
                    // screen's other subscriptions.
                    val disposable = localModel.flatMap(ReturnModelFunction(observable))
                        .subscribe(FinishActivityConsumer(this))
                    disposables.add(disposable)
                }
            }

            R.id.undo -> {
                // Reset goes into the reducer's action stream, not directly to the views.
                viewModel.action.onNext(Reset)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setupData() {
        var fragment: PuzzleFragment? = null
        // The tile style index comes from the setting, or 2 when the setting is null. An index
        // outside the enum's range falls back to ColorBack.
        if (serialization.isNotEmpty()) {
            val fragment1 = PuzzleFragment.newInstanceWithData(
                serialization,
                "",
                TileStyle.values().getOrNull(Setting.tileStyle.value ?: 2) ?: TileStyle.ColorBack
            )
            supportFragmentManager.beginTransaction()
                .add(cubeLayout.id, fragment1, null)
                .commit()
            fragment = fragment1
        } else {
            // fragment stays null in this case and is passed to RendererUpdater as null.
            cubeLayout.visibility = View.GONE
        }

        // Repeated values are dropped, and RefreshSolutionConsumer runs on every change. The
        // debounce passes a value to the renderer only after 500 ms without a new one. For
        // example, three edits 100 ms apart cause one renderer update, 500 ms after the last edit.
        val modelDisposable = viewModel.observeModel()
            .map(ValueExtractor.INSTANCE)
            .distinctUntilChanged()
            .doOnNext(RefreshSolutionConsumer(this))
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(RendererUpdater(fragment, this))
        disposables.add(modelDisposable)

        // Only success events accepted by MatchesCurrentPredicate for this activity reach
        // FinishOnResultConsumer.
        val successDisposable = AddAlgorithmsSuccess::class.java.toObservable()
            .filter(MatchesCurrentPredicate(this))
            .subscribe(FinishOnResultConsumer(this))
        disposables.add(successDisposable)

        // Note-click events are handled for as long as the disposable is held.
        val noteDisposable = ClickNoteAlgorithm::class.java.toObservable().subscribe(AlgorithmNoteConsumer(this))
        disposables.add(noteDisposable)
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // The solution color is reapplied from primaryTextColor inside the theme observer.
        observeTheme {
            solution.setTextColor(primaryTextColor)
        }

        // Exactly one of the solution text and the chip group is visible, decided by the
        // solution-mode flag.
        solution.visibility = if (reconstruction) View.VISIBLE else View.GONE
        chipLayout.visibility = if (reconstruction) View.GONE else View.VISIBLE

        supportFragmentManager.beginTransaction()
            .add(algorithmLayout.id, fragmentModel, null)
            .commit()

        // Handler() binds to the current thread's looper, so OpenAlgorithmRunnable runs in a later
        // message, after this method returns.
        Handler().post(OpenAlgorithmRunnable(this))
    }

    companion object {

        /**
         * Each argument goes to a fixed key, and the Data getters read it back from there. "Data8"
         * and "Data9" are written as empty strings.
         */
        @JvmStatic
        fun start(
            context: Context,
            scorecardId: Int,
            caseId: String,
            serialization: String,
            buttons: Boolean,
            files: Boolean,
            photos: Boolean,
            reconstruction: Boolean,
            editButtonClicked: Boolean
        ) {

            context.startActivity<CreateAlgorithmActivity>(
                "Data" to serialization,
                "Data1" to caseId,
                "Data2" to scorecardId,
                "Data3" to editButtonClicked,
                "Data4" to buttons,
                "Data5" to files,
                "Data6" to photos,
                "Data7" to reconstruction,
                "Data8" to "",
                "Data9" to ""
            )
        }
    }
}
