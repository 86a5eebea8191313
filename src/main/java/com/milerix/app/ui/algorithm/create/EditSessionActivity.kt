/*
 * Edits the cases and groups of one algorithm session that the current user owns, and opens the
 * publish sheet from the save menu. The static start method checks ownership before launching, and
 * passes the session id and an index as extras. Rows sit in a grid whose column count is worked
 * out again from screen size and the list-columns setting each time the orientation callback
 * fires. Title and empty-group rows span the full width. Row clicks and session-published events
 * flow through Rx chains held in resourceDisposables, and the shared AlgorithmGroupRepository that
 * saving reads is cleared in onDestroy.
 */
package com.milerix.app.ui.algorithm.create

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.list.RecyclerViewModel
import app.mvi.list.ItemDelegate
import app.mvi.Model
import app.binding.itemClicks
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemHolder
import com.milerix.app.ui.base.BaseListActivity
import com.milerix.base.ui.items
import app.dialog.PublishSheet
import app.dialog.BaseSheet
import app.extension.syncAll
import app.events.BackgroundManager
import app.events.SessionPublished
import app.events.Setting
import app.session.remove.AlgorithmGroupRepository
import app.sync.store.AlgorithmSessionDao
import app.sync.store.ColorTemplateSync
import app.algorithm.sync.AccountManager
import algorithm.ui.CaseListFragment
import app.algorithm.session.CustomCaseViewModel
import app.algorithm.session.DelayedRefreshConsumer
import app.algorithm.session.EditItemValueFunction
import app.algorithm.session.EditSessionFinishConsumer
import app.algorithm.session.ItemActionConsumer
import app.algorithm.group.item.AddCaseItemDelegate
import app.algorithm.group.item.AddGroupItemDelegate
import app.algorithm.group.item.AlgorithmTitleModel
import app.algorithm.group.item.CaseGroupViewModel
import app.algorithm.group.item.CustomCaseAdapter
import app.algorithm.group.item.EditGroupItemDelegate
import app.algorithm.group.item.EmptyGroupViewModel
import app.cube.model.ShowFailedToastAction
import app.permission.screenHeight
import app.permission.screenWidth
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class EditSessionActivity : BaseListActivity() {
    companion object {
        const val REQUEST_CODE = 0

        /** [REQUEST_CODE], under the name the Java helpers read it by. */
        const val requestCode = REQUEST_CODE

        @JvmStatic
        fun start(context: Context, sessionId: String, index: Int, shared: Boolean) {
            // Launches only when the stored session exists and its userId equals the signed-in
            // user. For a missing session the let yields null and the elvis turns it into false,
            // so the user sees the download-first toast instead.
            when (AlgorithmSessionDao.findById(sessionId)?.let { it.userId == AccountManager.userId } ?: false) {
                true -> context.startActivity<EditSessionActivity>(Pair("Data", sessionId), Pair("Data1", index))
                else -> getResString(R.string.you_must_download_session).also {
                    ShowFailedToastAction(it).dispatchUpdate()
                }
            }
        }
    }

    private val sessionId by lazy { intent.getStringExtra("Data") }

    override val isBackNavigationEnabled = true

    /**
     * Falls back to 1 when the launcher leaves out the extra; start always supplies it.
     */
    private val sessionIndex by lazy { intent.getIntExtra("Data1", 1) }

    /** The set's puzzle type (the "Data1" extra) as a lazy value, as the Java row actions read it. */
    @JvmField
    val countLazy: Lazy<Int> = lazy { sessionIndex }

    override val layoutId = R.layout.activity_base_list_no_refresh_ad

    private var title = getResString(R.string.edit_session)

    /**
     * Title and empty-group rows fill a whole row of spanCount columns, while case rows take one
     * cell. Positions past the end of items fall back to a single cell, so a lookup during a list
     * change cannot index out of range.
     */
    class SpanSizeLookup(private val activity: EditSessionActivity) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) =
            if (position < activity.items.size && (activity.items[position] is AlgorithmTitleModel
                        || activity.items[position] is EmptyGroupViewModel)) activity.spanCount else 1
    }

    /**
     * Clicks are first turned into an action value by EditItemValueFunction and then handled by
     * ItemActionConsumer. Each subscription here goes into resourceDisposables so it is released
     * with the activity's other resources.
     */
    override fun onAdapterCreated(adapter: ItemAdapter) {
        adapter.itemClicks()
            .map(EditItemValueFunction(this))
            .subscribe(ItemActionConsumer(this))
            .also { resourceDisposables.add(it) }

        // A published session triggers the delayed refresh and then the finish step. The 250 ms
        // delay runs on a background scheduler, so observeOn brings both consumers back to the
        // main thread, where views may be touched.
        SessionPublished::class.java.toObservable()
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(DelayedRefreshConsumer.INSTANCE)
            .subscribe(EditSessionFinishConsumer(this))
            .also(resourceDisposables::add)

        // Worked example: on a 1080 by 1920 portrait screen with four columns set, cellWidth is
        // 1080 / 4 = 270 and spanCount is 1080 / 270 = 4. Turned to landscape, the shorter side
        // still gives 270, but 1920 / 270 truncates to 7 columns.
        BackgroundManager.bindPaddingToOrientation(null, resourceDisposables) { landscape ->
            val width = Math.min(screenWidth(), screenHeight())

            // The column count follows the current screen width
            CaseListFragment.cellWidth = width / Setting.listColumns.preference.readValue().toInt()

            val spanCount = screenWidth() / CaseListFragment.cellWidth
            // The layout manager is rebuilt only when the count actually changes. A new
            // GridLayoutManager needs its own SpanSizeLookup, and notifyDataSetChanged redraws the
            // cells at the new cellWidth.
            if (this.spanCount != spanCount) {
                this.spanCount = spanCount

                recyclerView.layoutManager = GridLayoutManager(this, spanCount)
                    .also { it.spanSizeLookup = SpanSizeLookup(this) }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override val currentTitle: String? get() = title

    /**
     * Picks the row delegate by model type, with case rows as the fallback.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = when {
        viewModel is AlgorithmTitleModel -> EditGroupItemDelegate()
        viewModel is CaseGroupViewModel -> AddCaseItemDelegate()
        viewModel is EmptyGroupViewModel -> AddGroupItemDelegate()
        else -> CustomCaseAdapter()
    }

    /**
     * Uses the current spanCount, which starts at the list-columns setting, and attaches the same
     * full-width rule as the orientation callback.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(this, spanCount)
            .also { it.spanSizeLookup = SpanSizeLookup(this) }

    override fun createModel(): RecyclerViewModel {
        // Cell width is set from the shorter screen side before the model is built, e.g. 1080 / 4
        // = 270 on a 1080 by 1920 screen with four columns.
        CaseListFragment.cellWidth = Math.min(screenWidth(), screenHeight()) / spanCount
        return CustomCaseViewModel(sessionId, sessionIndex)
    }

    /**
     * Public so SpanSizeLookup can read it; it is reassigned only from the orientation callback.
     */
    var spanCount = Setting.listColumns.preference.readValue().toInt()

    /**
     * Holds the most recent sheet opened from the save menu. Each qualifying save replaces it, and
     * it is what the sheet getter returns.
     */
    private var saveTask: PublishSheet? = null

    /** The publish sheet while it is open, as the publish-finish step reads it. */
    val sheet: BaseSheet?
        get() = saveTask

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Clears the shared group data, so the cases gathered while editing do not outlive this
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        AlgorithmGroupRepository.clearAll()
    }

    /**
     * Every group's cases are flattened into one list, so one live case in any group is enough.
     * For example, two groups that each hold only a deleted case open nothing. The item id is not
     * checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The publish sheet appears only when there is at least one group item and at least one of
        // them is not deleted.
        AlgorithmGroupRepository.casesByGroup.values.flatten().apply {
            if (this.isNotEmpty() && any { !it.deleted }) {
                saveTask = PublishSheet(this@EditSessionActivity, sessionId)
                saveTask!!.show()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Restoring state also starts a color-template sync. The subscription has no handlers and is
     * kept only for disposal.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        syncAll(ColorTemplateSync, true)
            .subscribe()
            .also { resourceDisposables.add(it) }
    }
}
