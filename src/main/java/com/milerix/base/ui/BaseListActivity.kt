package com.milerix.base.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerix.base.base.BaseActivity
import com.milerix.base.delegate.LoadMoreDelegate
import app.cube.model.ViewTypeDividerDecoration
import com.milerix.base.view.theme.ThemeManager
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.support.v4.widget.refreshing
import com.lastcube.app.R
import app.mvi.Model
import app.base.list.BaseListReducer
import app.mvi.list.ItemAdapter
import com.recycler.adapter.ItemBase
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.profile.LoadMoreItem
import app.mvi.list.Refresh
import d3.t.e
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class BaseListActivity<T : BaseListReducer> : BaseActivity<ActivityListViewModel<out T>, BaseListModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.activity_base_list

    open val viewModel: ActivityListViewModel<T> by lazy { DefaultActivityListViewModel(this) }

    val recyclerViewModel: T
        get() = viewModel.recyclerViewModel

    lateinit var recyclerView: RecyclerView
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    open fun getDecorations(): Map<Int, Int> = emptyMap()

    open fun createLayoutManager(): RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    /**
     * Throws ClassCastException if the list state is anything other than an ItemList.
     */
    fun getItems(): List<ItemHolder<out Model>> = (recyclerViewModel.state as ItemList).items

    open fun initAdapter() {
        // The load-more row gets its own delegate, every other item is delegated to the subclass
        val adapter = ItemAdapter(viewModel.recyclerViewModel) {
            if (it is LoadMoreItem) LoadMoreDelegate() else createDelegate(it)
        }
        recyclerView.adapter = adapter
        onAdapterCreated(adapter)
    }

    open fun showErrorLayout(view: View) {
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.noDataTextView).text = "Something went wrong tap to retry"
        view.findViewById<TextView>(R.id.noDataFilter).visibility = View.GONE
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

    abstract fun createDelegate(model: ItemHolder<out Model>): ItemBase<*, *>

    abstract fun createRecyclerViewModel(): T

    override fun setupData() {
        initAdapter()
        // The subscription is kept in disposables so it is released with the others.
        disposables.add(viewModel.model.subscribe())

        // The layout may have no refreshLayout, in which case findViewById left this null and the
        // spinner wiring is skipped.
        swipeRefreshLayout?.let { swipe ->
            ThemeManager.theme {
                swipe.setColorSchemeColors(toolbarColor)
                swipe.setProgressBackgroundColorSchemeColor(dividerColor)
            }

            // Only state changes that differ from what the spinner already shows are pushed to it.
            disposables.add(viewModel.recyclerViewModel.model.map { it.isRefresh }
                    .filter { it != swipe.isRefreshing }
                    .subscribe(swipe.refreshing()))

            // Every pull-to-refresh gesture is sent to the list as a Refresh action.
            disposables.add(swipe.refreshes().map { Refresh }
                    .e(viewModel.recyclerViewModel.actions))
        }

        // The first load is requested only after the subscriptions above exist, so its loading
        // state reaches the spinner.
        viewModel.recyclerViewModel.actions.accept(Refresh)
    }

    /**
     * Looks up the views and installs the layout manager; setupData reads the lateinit
     * recyclerView, so this has to run before it.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.recyclerView)
        swipeRefreshLayout = findViewById(R.id.refreshLayout)

        recyclerView.layoutManager = createLayoutManager()

        // Keys are view types and values are divider widths, built as zero-height drawables; an
        // empty map adds no decoration.
        val decorations = getDecorations()
        if (decorations.isNotEmpty()) {
            recyclerView.addItemDecoration(ViewTypeDividerDecoration(decorations.mapValues {
                return@mapValues DrawableBuilder().c()
                        .width(it.value)
                        .height(0)
                        .build()
            }))
        }
    }

}
