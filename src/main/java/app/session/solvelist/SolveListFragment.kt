/*
 * Shows a session's solves as a grid, and its column count is recomputed from the screen size.
 * newInstance stores the session id in the arguments, and createViewModel reads it back to build a
 * SolveListViewModel, which the helpers reach through recyclerViewModel. The layout manager and
 * its SpanSizeLookup both read the column field, so setColumnCount swaps in a new manager whenever
 * that count changes. Once the adapter is ready, item clicks, select-mode events and refresh
 * events are subscribed and kept in disposables.
 */
package app.session.solvelist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel as BaseListViewModel
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemList
import app.mvi.list.ItemAdapter as RecyclerAdapter
import app.base.list.BaseListFragment
import app.base.list.BaseRecyclerViewModel
import app.binding.itemClicks
import app.cube.model.get
import app.core.toObservable
import app.events.ClearAllSelectSolve
import app.events.Action
import app.core.dispatchUpdate
import app.events.BackgroundManager as OrientationObserver
import app.events.Setting as PrefsKey
import app.events.RefreshAction as RefreshSolveList
import app.events.StartMultipleSelectSolve
import app.permission.ScreenMetrics
import app.solve.item.ItemSolveViewModel
import app.solve.item.SolveItemAdapter
import app.solve.item.SolveItemModel
import app.mvi.Model
import app.mvi.list.ItemDelegate
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.min

class SolveListFragment : BaseListFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
        fun newInstance(sessionId: String): SolveListFragment {
            val fragment = SolveListFragment()
            val bundle = Bundle()
            // Stored under "Data", the key createViewModel reads back.
            bundle.putString("Data", sessionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @JvmField
    var isSelectModel = false

    /**
     * Read once when the fragment is built; createLayoutManager uses it, and the screen-size
     * observer may later replace it through setColumnCount.
     */
    private var column = PrefsKey.SolveGridNumber.get()

    override fun getLayoutId(): Int = R.layout.fragment_solve_list
    override fun isDeferred(): Boolean = true

    override fun isLoadingDisabled(): Boolean = true

    /** The store of the list, under the name the solve list's helpers read. */
    val recyclerViewModel: BaseListViewModel
        get() = model


    override fun setupObservers(layout: View) {
        super.setupObservers(layout)
        // Recompute the column count from the screen size
        OrientationObserver.bindPaddingToOrientation(layout, disposables) {
            // Example: a 1080×1920 screen with a preference of 4 gives size 1080 and number 270,
            // so 1080 / 270 = 4 columns upright and 1920 / 270 = 7 turned sideways.
            val size = min(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight)
            val number = size / PrefsKey.SolveGridPortraitNumber.get()
            val column = ScreenMetrics.screenWidth / number
            setColumnCount(column)
        }

    }

    override fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return SolveItemAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // setColumnCount attaches a lookup again, because full-row items need the current span
        // count.
        val gridLayoutManager = GridLayoutManager(context, column)
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this)
        return gridLayoutManager
    }

    override fun onAdapterReady(view: View, adapter: RecyclerAdapter): Unit = view.run {
        // Clicks pass through ClickedItemMapper, and only results that are ItemSolveViewModel
        // reach the consumer, which also gets the root view from run.
        val clicks = adapter.itemClicks()
            .map(ClickedItemMapper(this@SolveListFragment))
            .ofType(ItemSolveViewModel::class.java)
            .subscribe(SelectionCountConsumer(this@SolveListFragment, this))
        disposables.add(clicks)
        // StartMultipleSelectSolve becomes true and ClearAllSelectSolve becomes false, and the
        // flag is handled on the main thread.
        val selectMode = Observable.merge(
            StartMultipleSelectSolve::class.java.toObservable().map { true },
            ClearAllSelectSolve::class.java.toObservable().map { false }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadingFlagConsumer(this@SolveListFragment))
        disposables.add(selectMode)
        // Leaving the selection (the bar's back, back, or after its delete) unselects the solves
        // and ends the select mode.
        disposables.add(Action::class.java.toObservable().subscribe { dispatchUpdate(ClearAllSelectSolve) })
        // Like the other subscriptions, this one is disposed with disposables.
        val refresh = RefreshSolveList::class.java.toObservable().subscribe(DefaultSizeConsumer(this@SolveListFragment))
        disposables.add(refresh)
    }

    override fun createViewModel(): BaseListViewModel = SolveListViewModel(arguments?.getString("Data").orEmpty(), true)


    /** The same as [getSelectedSolveIds], read as a property. */
    val selectedSolveIds: List<String>
        @JvmName("selectedSolveIdsValue") get() = getSelectedSolveIds()

    /**
     * Reads the store's current state rather than the adapter: each item's current model is taken
     * and non-SolveItemModel rows are skipped. The ids of the selected solves come out in list
     * order, or an empty list when none is selected.
     */
    fun getSelectedSolveIds(): List<String> {
        return ((recyclerViewModel as BaseRecyclerViewModel<*>).currentState() as ItemList)
            .items
            .map {
                it.currentModel()
            }
            .filterIsInstance<SolveItemModel>()
            .filter {
                it.isSelected
            }
            .map { it.id }
    }

    /** The same as [setColumnCount]: the grid's column count. */
    fun setGridNumber(columns: Int) = setColumnCount(columns)

    fun setColumnCount(columns: Int) {
        // Equal counts return early, so a rotation that keeps the count doesn't rebuild the grid.
        if (column != columns) {
            column = columns
            // The new manager takes the new span count, with a fresh lookup that reads the updated
            // column.
            recyclerView.setLayoutManager(GridLayoutManager(context, column).apply {
                this.spanSizeLookup = SpanSizeLookup(this@SolveListFragment)
            })
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }


    // Items other than solves take the whole row
    class SpanSizeLookup(private val fragment: SolveListFragment) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Example: with 4 columns, a non-solve item at position 0 spans 4 and fills its row, while
         * a solve spans 1. Positions past the state's item count also get 1.
         */
        override fun getSpanSize(position: Int): Int {
            val list = (fragment.recyclerViewModel as SolveListViewModel).currentState() as ItemList
            if (position < list.items.size && list.items[position] !is ItemSolveViewModel) {
                return fragment.column
            } else {
                return 1
            }
        }

    }
}
