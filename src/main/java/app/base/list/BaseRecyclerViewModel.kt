package app.base.list

import app.common.extensions.httpScheduler
import app.common.extensions.just
import app.mvi.list.toItemMutations
import app.core.data.Skippable
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.AppendData
import app.mvi.list.ItemDelegateMarker
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.mvi.list.LoadFailure
import app.mvi.list.RecyclerViewModel
import app.mvi.list.RemoveData
import app.mvi.list.SetData
import io.reactivex.Observable


/**
 * Base class with general implementation for all other items lists
 */
abstract class BaseRecyclerViewModel<M>(
        hasHeader: Boolean = true,
        snackBar: Boolean = false) : RecyclerViewModel() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Returned by getRefreshState. It starts with no items and keeps the header and snack-bar
     * flags from the constructor.
     */
    private val state: ItemList = ItemList(emptyList(), hasHeader, snackBar)

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return super.transformMutation(mutation)
                .flatMap {
                    if (it is LoadFailure) {
                        Observable.empty()
                    } else {
                        it.just()
                    }
                }
                .doOnNext {
                    // SetData shows the no-data layout only for an empty list and always hides the
                    // error and loading layouts.
                    when (it) {
                        is SetData -> {
                            ShowNoDataLayout(this, it.data.isEmpty()).post()
                            ShowErrorLayout(this, false).post()
                            ShowLoadingLayout(this, false).post()
                        }
                        is RemoveData -> {
                            // With a marker present it is left out of the count. For example, 5
                            // items including the marker show no-data when 4 indexes are removed.
                            if (currentModel().items.find { item -> item is ItemDelegateMarker } == null) {
                                if (it.index.size == currentModel().items.size) {
                                    ShowNoDataLayout(this, true).post()
                                }
                            } else {
                                if (it.index.size == currentModel().items.size - 1) {
                                    ShowNoDataLayout(this, true).post()
                                }
                            }
                        }
                        is AppendData -> {
                            ShowErrorLayout(this, false).post()
                            ShowLoadingLayout(this, false).post()
                            ShowNoDataLayout(this, false).post()
                        }
                    }
                }
    }

    override fun getRefreshState(): Model? {
        return state
    }

    override fun loadData(refresh: Boolean): Observable<Mutation> {
        // Index passed to transform. A refresh starts at 0; otherwise it continues after the
        // non-marker items, so 20 loaded items plus a marker start at 20.
        var count = if (refresh) {
            INITIAL_INDEX
        } else {
            currentModel().items.filter {
                it !is ItemDelegateMarker
            }.count()
        }

        return getData(refresh)
                .httpScheduler()
                .doOnError {
                    // The full-screen error appears only for a refresh of an empty list, while
                    // loading is hidden either way.
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowErrorLayout(this, true).post()
                    }
                    ShowLoadingLayout(this, false).post()
                }
                .doOnNext {
                    if (refresh) {
                        ShowNoDataLayout(this, it.isEmpty()).post()
                    }
                }
                .doOnSubscribe {
                    // Loading is shown only for a refresh of an empty list, so existing items are
                    // not covered.
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowLoadingLayout(this, true).post()
                    }
                }
                .toItemMutations(
                        refresh = refresh,
                        header = {
                            createHeader(false)
                                    .doOnNext {
                                        hasHeader = true
                                    }
                        },
                        limit = getPageSize(),
                        transform = { item ->
                            if (item is Skippable && item.skip) {
                                // Skipped items emit nothing and leave count unchanged, so indexes
                                // stay contiguous.
                                Observable.empty()
                            } else {
                                transform(count, item)
                                        .doOnNext { count += 1 }
                            }
                        },
                        snackBar = true)
    }

    open fun createHeader(refresh: Boolean): Observable<out ItemHolder<out Model>> {
        return Observable.empty()
    }

    abstract fun getData(refresh: Boolean): Observable<List<M>>

    open fun getPageSize(): Int {
        // Default page size, passed to toItemMutations as limit.
        return 20
    }

    abstract fun transform(index: Int, item: M): Observable<out ItemHolder<out Model>>
}
