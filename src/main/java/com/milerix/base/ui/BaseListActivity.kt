/*
 * An abstract activity that shows a list in a RecyclerView, driven by the RecyclerViewModel it
 * reads from the ActivityListViewModel's reducer. restoreState looks up the views, then sets the
 * layout manager and any dividers. setupData builds the adapter, keeps the model streams
 * subscribed, links the swipe-to-refresh spinner to the store in both directions, and sends a
 * first Refresh. setupData needs restoreState to have run first, because recyclerView is lateinit
 * and is only assigned there.
 */
package com.milerix.base.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerix.base.base.BaseActivity
import app.mvi.list.ItemDelegateMarker
import app.cube.model.ViewTypeDividerDecoration
import app.permission.ThemeDisplay
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.support.v4.widget.refreshing
import com.lastcube.app.R
import com.recycler.Model
import app.base.list.BaseListReducer
import app.base.list.ActivityListViewModel
import app.base.list.ReloadClickListener
import com.recycler.adapter.ItemAdapter
import app.mvi.list.ItemDelegate
import com.recycler.adapter.ItemHolder
import com.recycler.adapter.ItemList
import app.profile.LoadMoreItem
import com.recycler.adapter.Refresh
import app.mvi.list.RecyclerViewModel
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class BaseListActivity : BaseActivity<ActivityListViewModel, Model>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.activity_base_list

    /**
     * Built lazily on first access, with this activity passed to it.
     */
    override val viewModel: ActivityListViewModel by lazy { ActivityListViewModel(this) }

    /**
     * presenter, request and listModel all return this same reducer, read afresh from the view
     * model on each access.
     */
    val recyclerViewModel: RecyclerViewModel
        get() = viewModel.reducer

    /** The list store, under the names the Java listeners of the list screens read. */
    val presenter: RecyclerViewModel
        get() = recyclerViewModel

    val request: RecyclerViewModel
        get() = recyclerViewModel

    lateinit var recyclerView: RecyclerView
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** The list's store, under the name the algorithm editor reads it. */
    val listModel: RecyclerViewModel
        get() = recyclerViewModel

    /** Whether the toolbar shows the back arrow, as some list screens name [isBackNavigationEnabled]. */
    open val showBackButton: Boolean = true

    override val isBackNavigationEnabled: Boolean
        get() = showBackButton

    /** The screen takes the dialog theme, as [usesDialogTheme]. */
    open val useDialogTheme: Boolean = false

    override val usesDialogTheme: Boolean
        get() = useDialogTheme

    /**
     * Each value becomes the width of a zero-height rectangle drawable, and that drawable is
     * handed to ViewTypeDividerDecoration under its key; an empty map adds no decoration.
     */
    open fun getDecorations(): Map<Int, Int> = emptyMap()

    open fun createLayoutManager(): RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    /**
     * Expects the store's current state to be an ItemList, otherwise the cast throws.
     */
    fun getItems(): List<ItemHolder<out Model>> = (recyclerViewModel.getState() as ItemList).items

    open fun initAdapter() {
        // The load-more row gets its own delegate, every other item is delegated to the subclass
        val adapter = ItemAdapter(recyclerViewModel) {
            if (it is ItemDelegateMarker) LoadMoreItem() else createDelegate(it)
        }
        recyclerView.adapter = adapter
        // Called only after the adapter is set on the RecyclerView, so subclasses can reach both.
        onAdapterCreated(adapter)
    }

    open fun showErrorLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.noDataTextView).text = "Something went wrong tap to retry"
        view.findViewById<TextView>(R.id.noDataFilter).visibility = View.GONE
        // Tapping the message creates a ReloadClickListener bound to this activity.
        view.findViewById<TextView>(R.id.noDataTextView).setOnClickListener(ReloadClickListener(this))
    }

    open fun showLoadingLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.noDataFilter).visibility = View.GONE
    }

    open fun showNoDataLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.noDataTextView).setText(R.string.load_end)
        view.findViewById<TextView>(R.id.noDataFilter).visibility = View.GONE
    }

    open fun onAdapterCreated(adapter: ItemAdapter) {}

    abstract fun createDelegate(model: ItemHolder<out Model>): ItemDelegate<*>

    abstract fun createModel(): RecyclerViewModel

    override fun setupData() {
        initAdapter()
        // The subscription is kept in disposables so that it ends with them.
        disposables.add(viewModel.model.subscribe())

        // swipeRefreshLayout is null when the layout has no refreshLayout view; the spinner
        // binding is then skipped, but the first Refresh is still sent.
        swipeRefreshLayout?.let { swipe ->
            ThemeDisplay.theme {
                swipe.setColorSchemeColors(toolbarColor)
                swipe.setProgressBackgroundColorSchemeColor(dividerColor)
            }

            // The filter only pushes isRefresh when it differs from what the spinner already
            // shows, so an unchanged value does not reset the spinner.
            disposables.add(recyclerViewModel.model.map { it.isRefresh }
                    .filter { it != swipe.isRefreshing }
                    .subscribe(swipe.refreshing()))

            // Each user pull becomes a Refresh action on the store.
            disposables.add(swipe.refreshes().map { Refresh }
                    .subscribe { recyclerViewModel.action.accept(it) })
        }

        // Sent after the subscriptions above, so they are already listening when the load starts.
        recyclerViewModel.action.accept(Refresh)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.recyclerView)
        swipeRefreshLayout = findViewById(R.id.refreshLayout)

        // Set before setupData attaches the adapter; subclasses may swap in another manager.
        recyclerView.layoutManager = createLayoutManager()

        val decorations = getDecorations()
        if (decorations.isNotEmpty()) {
            recyclerView.addItemDecoration(ViewTypeDividerDecoration(decorations.mapValues {
                return@mapValues DrawableBuilder().rectangle()
                        .width(it.value)
                        .height(0)
                        .build()
            }))
        }
    }

}
