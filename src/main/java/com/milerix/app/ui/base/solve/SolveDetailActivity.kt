/*
 * Shows one solve's details as a list of typed rows built by a SolveDetailMutation for the solve
 * id and puzzle type taken from the intent. The companion's start works out the puzzle type and
 * launches the screen only if it finds one. While the screen is open, SolvesDeleted events that
 * pass SessionContainsFilter go to FinishActivityConsumer. On back, the current rows' penalty,
 * remark, tag ids and serialized solutions are sent as a SolveEditUpdate. The delete menu item
 * sends a SolveDeleteTask after the user confirms.
 */
package com.milerix.app.ui.base.solve

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.iterator
import app.core.toObservable
import app.core.getResString
import app.core.tintMenuItems
import app.theme.model.ThemeManager
import app.events.SolvesDeleted
import app.sync.store.SessionRepository
import app.sync.store.SolveSync
import app.ui.itemtitle.TitleDelegate
import app.solve.item.ContentItemDelegate
import app.solve.item.ItemSolveTagsModel
import app.solve.item.RemarkItemAdapter
import app.solve.item.RemarkViewModel
import app.solve.item.ScrambleCopyItemDelegate
import app.solve.item.ScrambleItemDelegate
import app.solve.item.ScrambleViewModel
import app.solve.item.ScrambleViewModel2
import app.solve.item.SolutionModel
import app.solve.item.SolutionTitleItemDelegate
import app.solve.item.SolutionViewModel
import app.solve.item.SolveDetailDelegate
import app.solve.item.SolveDetailRemarkModel
import app.solve.item.SolveDetailSecondsModel
import app.solve.item.SolveItemModel2
import app.solve.item.SolveItemViewModel
import app.solve.item.SolveScrambleItemModel
import app.solve.item.SolveSolutionDelegate
import app.solve.item.SolveTagsAdapterDelegate
import app.solve.item.SolveTagsItemModel
import app.box.solves.SolveDeleteTask
import app.box.solves.SolveEditUpdate
import app.session.solvelist.FinishActivityConsumer
import app.session.solvelist.SessionContainsFilter
import app.session.solvelist.SolveDetailMutation
import app.list.adapter.ItemHolder
import app.mvi.Model
import app.mvi.list.ItemDelegate
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import org.jetbrains.anko.startActivity

class SolveDetailActivity : BaseListActivity() {

    /**
     * Solve id stored by start under "Data". It is read lazily because the intent is not yet
     * attached when field initializers run.
     */
    private val idLazy by lazy {
        intent.getStringExtra("Data")
    }

    /**
     * Puzzle type stored under "Data1", or 1 if it is absent. It both builds the model and
     * serializes solutions on back.
     */
    private val typeLazy by lazy {
        intent.getIntExtra("Data1", 1)
    }

    private val layoutRes = R.layout.activity_base_list_no_refresh
    var pageTitle = getResString(R.string.detail)
    private val showBackArrow = true

    //***************************************************************************
    override val isBackNavigationEnabled = showBackArrow
    override val layoutId = layoutRes

    val id: String get() = idLazy

    /** The same as [id]. */
    val solveId: String get() = id

    override var toolbarTitle: String? = pageTitle

    override fun setupData() {
        super.setupData()

        // This subscription is kept in the same disposables as the save and delete requests below.
        val disposable = SolvesDeleted::class.java.toObservable()
                .filter(SessionContainsFilter(this))
                .subscribe(FinishActivityConsumer(this))
        disposables().add(
                disposable
        )

    }

    /**
     * The first matching branch wins, so a row whose model fits none of these types, such as a
     * plain title, gets TitleDelegate.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = when (viewModel) {
        is SolveTagsItemModel -> SolveTagsAdapterDelegate()
        is SolveItemViewModel -> SolveDetailDelegate()
        is SolveScrambleItemModel -> ScrambleItemDelegate()
        is RemarkViewModel -> RemarkItemAdapter()
        is SolutionViewModel -> ContentItemDelegate()
        is ScrambleViewModel2 -> SolutionTitleItemDelegate()
        is SolveItemModel2 -> SolveSolutionDelegate()
        is ScrambleViewModel -> ScrambleCopyItemDelegate()
        else -> TitleDelegate()
    }

    override fun createModel() = SolveDetailMutation(id, typeLazy)

    override fun onBackPressed() {
        // If the list has no model of one of these types, the detail items have not loaded yet,
        // and back closes the screen without saving.
        val secondsModel = items.map { it.content() }.filterIsInstance<SolveDetailSecondsModel>().firstOrNull()
        val remarkModel = items.map { it.content() }.filterIsInstance<SolveDetailRemarkModel>().firstOrNull()
        val tagsModel = items.map { it.content() }.filterIsInstance<ItemSolveTagsModel>().firstOrNull()
        if (secondsModel == null || remarkModel == null || tagsModel == null) {
            super.onBackPressed()
            return
        }
        // The saved values come from the rows as they stand, so edits made in the row delegates
        // are what gets sent.
        val penalty = secondsModel.penalty
        val remark = remarkModel.remark
        // Only each tag's sid is sent. For example, two tags give a list of two sids.
        val tagNames = tagsModel
                .tags
                .map { it.sid }
        // Each SolutionModel row yields one string in list order, serialized for the same puzzle
        // type the model was built with.
        val solutions = items.map { it.content() }.filterIsInstance<SolutionModel>().map { it.origin.serialize(typeLazy) }
        // The request is subscribed before super.onBackPressed, so it is started before the screen
        // closes.
        disposables().add(SolveEditUpdate(id, penalty, remark, tagNames, solutions).request().subscribe())
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete, menu)
        menu?.run {
            // Items are tinted with the current theme's primary text colour only when the menu is
            // not null.
            tintMenuItems(this, ThemeManager.currentTheme().primaryTextColor)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            MaterialDialog(this, ModalDialog).show {
                message(R.string.sure_to_delete_this_solve)
                positiveButton(R.string.ok) {
                    // Deletion runs only from the positive button. It gets null and a one-element
                    // list holding this solve's id.
                    disposables().add(SolveDeleteTask(null, listOf(id)).request().subscribe())
                }
                negativeButton(R.string.cancel)
            }.show()
        }
        return super.onOptionsItemSelected(item)
    }

    /** The screen's subscriptions, in call form. */
    private fun disposables() = disposables

    /** The rows as they stand. */
    private val items: List<ItemHolder<out Model>>
        /**
         * A property getter named items would compile to getItems() and clash with the inherited
         * method, so it gets its own JVM name.
         */
        @JvmName("itemsValue") get() = getItems()

    /** A row's model. */
    private fun ItemHolder<*>.content(): Model = currentModel()

    //***************************************************************************


    companion object {

        // With puzzle null, the solve is looked up by id, then its session's puzzle. If the solve
        // is unknown, the session lookup uses an empty id. If no puzzle is found, nothing is
        // launched and the caller gets no signal.
        @JvmStatic
        fun start(context: Context, id: String, puzzle: Int?) {
            val p = puzzle
                    ?: SessionRepository.get(SolveSync.get(id)?.sessionId ?: "")?.puzzle
            if (p != null) {
                context.run {
                    startActivity<SolveDetailActivity>(
                            "Data" to id,
                            "Data1" to p
                    )
                }
            }
        }
    }
}
