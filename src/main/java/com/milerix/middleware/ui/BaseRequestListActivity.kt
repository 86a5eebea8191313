package com.milerix.middleware.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.list.BaseListReducer
import app.cube.model.ViewTypeDividerDecoration
import app.list.base.ActivityListBinder
import app.list.model2.BaseRequest
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemDelegateMarker
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.mvi.list.RecyclerViewModel
import app.mvi.list.Refresh
import app.mvi.list.UnitResult
import app.permission.ThemeDisplay
import app.profile.LoadMoreItem
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.lastcube.app.R
import com.milerix.base.base.BaseActivity
import io.reactivex.Observable
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * A list screen that pages through the request of [createSource]: each item of a page becomes a
 * holder through [fetchPage] (or [createItem]), shown by the delegate of [createDelegate]. The
 * first page is loaded when the screen starts; pull-to-refresh (when [isEnabled] and the layout
 * has R.id.refreshLayout) loads it again, and the trailing load-more item the next one.
 */
abstract class BaseRequestListActivity<T> : BaseActivity<BaseListReducer<RecyclerViewModel>, Model>() {

    override val layoutId: Int
        get() = R.layout.activity_base_list

    /** The list store and its layout flags; list() is the store of the items. */
    val listViewModel: BaseListReducer<RecyclerViewModel> by lazy {
        object : BaseListReducer<RecyclerViewModel>() {
            override val reducer: RecyclerViewModel = createListModel()
        }
    }

    override val viewModel: BaseListReducer<RecyclerViewModel>
        get() = listViewModel

    /** The same store, under the name the search screens read it by (listController.adapter is the list). */
    val listController: BaseListReducer<RecyclerViewModel>
        get() = listViewModel

    /** The store of the items, as the screens that read its model name it. */
    val model: RecyclerViewModel
        get() = listViewModel.reducer

    lateinit var recyclerView: RecyclerView

    var refreshLayout: SwipeRefreshLayout? = null

    lateinit var adapter: ItemAdapter

    /** The items shown now. */
    val items: List<ItemHolder<out Model>>
        get() = (listViewModel.list().currentModel() as ItemList).items

    /** The request of the list; a screen gives it here or as [createDataSource]. */
    open fun createSource(): BaseRequest<T> = createDataSource()

    open fun createDataSource(): BaseRequest<T> = throw NotImplementedError("createSource")

    /** The holder of the item at [page] (its index in the list); override this or [createItem]. */
    open fun fetchPage(page: Int, item: T): Observable<out ItemHolder<out Model>> = createItem(page, item)

    open fun createItem(index: Int, model: T): Observable<out ItemHolder<out Model>> = buildItem(index, model as Any)

    @Suppress("UNCHECKED_CAST")
    open fun buildItem(i: Int, data: Any): Observable<out ItemHolder<out Model>> =
        toObservable(i, data) as Observable<out ItemHolder<out Model>>

    /** The same for screens that take the item untyped; a screen overrides one of the three. */
    @Suppress("UNCHECKED_CAST")
    open fun toObservable(position: Int, item: Any): Observable<*> = fetchPage(position, item as T)

    /** The delegate of an item; a screen gives it here or as [createAdapter]. */
    open fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = createAdapter(viewModel)

    open fun createAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> = createDelegate(viewModel)

    /** Once the list has its adapter: by default the item clicks are followed ([setupItemClicks]). */
    open fun onAdapterCreated(adapter: ItemAdapter) = setupItemClicks(adapter)

    open fun setupItemClicks(adapter: ItemAdapter) {}

    /** A holder shown before the items, none by default. */
    open fun createHeader(): Observable<out ItemHolder<out Model>> = Observable.empty()

    open fun pageSize(): Int = 20

    val pageSize: Int
        get() = pageSize()

    /** Whether pull-to-refresh reloads the list. */
    open fun isEnabled(): Boolean = true

    /** Events that reach the list beside its own (a new item posted elsewhere ...). */
    open fun emptyHeaderState(): Observable<out Event> = Observable.empty()

    /** Mutations that reach the list beside its own (an item removed elsewhere ...). */
    open fun emptyFooterState(): Observable<out Mutation> = Observable.empty()

    open fun transformEvent(): Observable<out Event> = emptyHeaderState()

    open fun transformMutation(): Observable<out Mutation> = emptyFooterState()

    /** View type to divider width, in pixels; no dividers by default. */
    open fun getDecorations(): Map<Int, Int> = emptyMap()

    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    /** The list store; by default the request list over [createSource]. */
    open fun createListModel(): RecyclerViewModel = ActivityListBinder(this, createSource(), true)

    /** Runs once the list views are found, before the adapter is made. */
    open fun initViews() {}

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView.layoutManager = createLayoutManager()
        val decorations = getDecorations()
        if (decorations.isNotEmpty()) {
            recyclerView.addItemDecoration(ViewTypeDividerDecoration(decorations.mapValues {
                DrawableBuilder().rectangle().width(it.value).height(0).build()
            }))
        }
        initViews()
    }

    override fun setupData() {
        super.setupData()
        adapter = ItemAdapter(listViewModel.list()) {
            if (it is ItemDelegateMarker) LoadMoreItem() else createDelegate(it)
        }
        recyclerView.adapter = adapter
        onAdapterCreated(adapter)
        disposables.add(listViewModel.model.subscribe())

        val swipe = refreshLayout
        if (swipe != null) {
            swipe.isEnabled = isEnabled()
            ThemeDisplay.theme(disposables) {
                swipe.setColorSchemeColors(primaryTextColor)
                swipe.setProgressBackgroundColorSchemeColor(dividerColor)
            }
            // Only a change of the refreshing state is pushed to the spinner.
            disposables.add(listViewModel.list().model.map { it.isRefresh }
                .filter { it != swipe.isRefreshing }
                .subscribe { swipe.isRefreshing = it })
            disposables.add(swipe.refreshes().map { Refresh }
                .subscribe { listViewModel.list().action.accept(it) })
        }

        // The first page is asked for once the subscriptions above exist.
        listViewModel.list().action.accept(UnitResult)
    }
}
