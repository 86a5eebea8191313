/*
 * Base fragment for a RecyclerView list backed by a RecyclerViewModel from createViewModel,
 * wrapped in a BaseListReducer. setupObservers finds the list and the optional SwipeRefreshLayout,
 * sets the layout manager and installs a themed divider decoration. setupBindings then attaches an
 * ItemAdapter, subscribes to the model, links swipe-to-refresh both ways and sends UnitResult.
 * setupBindings reads the lateinit recyclerView, so setupObservers must run before it. All
 * subscriptions go into disposables.
 */
package app.base.list

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cube.model.ViewTypeDividerDecoration
import app.permission.ThemeDisplay.observeTheme
import app.core.BaseFragment
import app.profile.LoadMoreItem
import app.mvi.Model
import app.mvi.item.ItemAdapter
import app.mvi.item.ItemDelegate
import app.mvi.item.ItemDelegateMarker
import app.mvi.item.ItemHolder
import app.mvi.item.ItemList
import app.mvi.item.RecyclerViewModel
import app.mvi.item.Refresh
import app.mvi.item.UnitResult
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.support.v4.widget.refreshing
import com.lastcube.app.R
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class BaseListFragment : BaseFragment<BaseListReducer<RecyclerViewModel>, Model>() {

    private var refreshLayout: SwipeRefreshLayout? = null

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Lazy so createViewModel runs once, and the adapter, refresh binding and items all read the
     * same store.
     */
    private val viewModelLazy: BaseListReducer<RecyclerViewModel> by lazy {
        object : BaseListReducer<RecyclerViewModel>() {
            override val reducer: RecyclerViewModel = createViewModel()
        }
    }
    override val viewModel: BaseListReducer<RecyclerViewModel>
        get() = viewModelLazy


    /**
     * The setter stores and applies the value only when it differs from the view's current top
     * padding. With no view the comparison is against -1, so the value is stored and applied later
     * by setupObservers.
     */
    open var topPadding: Int = 0
        set(value) {
            if ((view?.paddingTop ?: -1) != value) {
                field = value
                view?.setPadding(
                    0,
                    value,
                    0,
                    0
                )
            }
        }


    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }

    override fun setupBindings(view: View) {

        val adapter = ItemAdapter(viewModel.reducer) {
            if (it is ItemDelegateMarker) {
                LoadMoreItem()
            } else {
                createItemAdapter(it)
            }
        }
        recyclerView.adapter = adapter

        viewModel.model
                .subscribe()
                .apply {
                    disposables.add(this)
                }

        onAdapterReady(view, adapter)


        // Skipped when the layout has no refreshLayout.
        refreshLayout?.run {
            observeTheme {
                setColorSchemeColors(primaryTextColor)
                setProgressBackgroundColorSchemeColor(dividerColor)
            }

            // The filter drops states that already match the spinner, so only real changes call
            // setRefreshing; for example, isRefresh false while not refreshing emits nothing.
            viewModel.reducer.model
                    .map { it.isRefresh }
                    .filter { it != isRefreshing }
                    .subscribe(refreshing())
                    .apply { disposables.add(this) }

            // Each swipe becomes a Refresh action on the store.
            refreshes()
                    .map { Refresh }
                    .subscribe(viewModel.reducer.action::accept)
                    .apply { disposables.add(this) }
        }

        // Sent after every subscription above exists, so the store's response reaches both the
        // adapter and the spinner.
        viewModel.reducer.action.accept(UnitResult)
    }


    override fun setupObservers(view: View) {
        // re-applies the stored padding to the newly created view
        topPadding = topPadding

        this.recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)


        val decorationColors = getDecorationColors()


        recyclerView.layoutManager = createLayoutManager()

        // The theme subscription is added to disposables only when isDeferred() is true. On each
        // theme emission the decoration at index 0 is removed before a new one is added, which
        // keeps a single divider decoration. Each view type's colour becomes a solid rectangle
        // drawable.
        observeTheme(if (isDeferred()) disposables else null) {
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            recyclerView
                    .addItemDecoration(
                            ViewTypeDividerDecoration(decorationColors.mapValues {
                                DrawableBuilder()
                                        .rectangle()
                                        .solidColor(it.value)
                                        .build()
                            })
                    )
        }
    }

    /**
     * Keys are view types and values are colours. setupObservers reads this once and reuses the
     * map on every theme change.
     */
    protected open fun getDecorationColors(): Map<Int, Int> {
        return emptyMap()
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    @Suppress("UNCHECKED_CAST")
    protected val items: List<ItemHolder<out Model>>
        get() {
            // Casts currentModel() to ItemList, so it throws a ClassCastException if the store's
            // model is of another type.
            return (model.currentModel() as ItemList)
                    .items as List<ItemHolder<out Model>>
        }

    protected lateinit var recyclerView: RecyclerView


    protected val model: RecyclerViewModel
        get() = viewModel.reducer

    /** The list's store, for the Java mappers that read its items. */
    fun getController(): RecyclerViewModel = model

    protected open fun onAdapterReady(view: View, adapter: ItemAdapter) {
        // no operation
    }

    abstract fun createItemAdapter(holder: ItemHolder<out Model>): ItemDelegate<*>

    abstract fun createViewModel(): RecyclerViewModel
}
