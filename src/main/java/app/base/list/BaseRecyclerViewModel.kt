/*
 * Paged list store on RecyclerViewModel that starts from an empty ItemList. loadData fetches a
 * page with getData and runs it on the HTTP scheduler. It turns each item into holders through
 * transform and passes them, with the header and page size, to toItemMutations. transformMutation
 * drops LoadFailure mutations. Together with loadData's own callbacks, it posts loading, error and
 * no-data layout actions as data is set, appended or removed.
 */
package app.base.list

import app.core.httpScheduler
import app.core.just
import app.core.post
import app.cube.model.ShowErrorLayoutAction
import app.cube.model.ShowLoadingLayoutAction
import app.cube.model.ShowNoDataLayoutAction
import app.mvi.list.toItemMutations
import app.core.data.Skippable
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.item.AppendData
import app.mvi.item.ItemDelegateMarker
import app.mvi.item.ItemHolder
import app.mvi.item.ItemList
import app.mvi.item.LoadFailure
import app.mvi.item.RecyclerViewModel
import app.mvi.item.RemoveData
import app.mvi.item.SetData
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
     * Created once per store and returned by initialModel, so the list starts empty with the given
     * header and snackbar flags.
     */
    private val state: ItemList = ItemList(emptyList(), hasHeader, snackBar)

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return super.transformMutation(mutation)
                .flatMap {
                    // LoadFailure never reaches later stages; a failed load shows through the
                    // actions posted in loadData's doOnError.
                    if (it is LoadFailure) {
                        Observable.empty()
                    } else {
                        it.just()
                    }
                }
                .doOnNext {
                    when (it) {
                        is SetData -> {
                            // A full set hides the error and loading layouts and shows no-data
                            // only when the new data is empty.
                            ShowNoDataLayoutAction(this, it.data.isEmpty()).post()
                            ShowErrorLayoutAction(this, false).post()
                            ShowLoadingLayoutAction(this, false).post()
                        }
                        is RemoveData -> {
                            // The load-more marker is not counted. With 5 items plus a marker (6
                            // in all), removing 5 indexes posts no-data; without a marker, every
                            // item must be removed.
                            if (currentModel().items.find { item -> item is ItemDelegateMarker } == null) {
                                if (it.index.size == currentModel().items.size) {
                                    ShowNoDataLayoutAction(this, true).post()
                                }
                            } else {
                                if (it.index.size == currentModel().items.size - 1) {
                                    ShowNoDataLayoutAction(this, true).post()
                                }
                            }
                        }
                        is AppendData -> {
                            // Appending means data exists, so all three layouts are hidden.
                            ShowErrorLayoutAction(this, false).post()
                            ShowLoadingLayoutAction(this, false).post()
                            ShowNoDataLayoutAction(this, false).post()
                        }
                    }
                }
    }

    override fun initialModel(): ItemList {
        return state
    }

    /** The list as it stands, under the name the solve list reads. */
    fun currentState(): ItemList = currentModel()

    override fun loadData(refresh: Boolean): Observable<Mutation> {
        // Index of the next item: 0 on refresh, otherwise the number of shown items without the
        // marker. For example, 20 items plus a marker starts the next page at 20.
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
                    // The error layout appears only when a refresh fails with nothing on screen; a
                    // failed next-page load only hides the loading layout.
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowErrorLayoutAction(this, true).post()
                    }
                    ShowLoadingLayoutAction(this, false).post()
                }
                .doOnNext {
                    if (refresh) {
                        ShowNoDataLayoutAction(this, it.isEmpty()).post()
                    }
                }
                .doOnSubscribe {
                    // The loading layout shows only for a refresh into an empty list, so reloading
                    // a filled list keeps its items visible.
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowLoadingLayoutAction(this, true).post()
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

    /** A page of data; lists override this or [fetchData], each of which reads the other. */
    open fun getData(refresh: Boolean): Observable<List<M>> = fetchData(refresh)

    /** The same as [getData]: [clear] starts again from the first page. */
    open fun fetchData(clear: Boolean): Observable<List<M>> = getData(clear)

    /**
     * Passed as limit to toItemMutations.
     */
    open fun getPageSize(): Int {
        return 20
    }

    /** The holder of one item; lists override this or [createItem], each of which reads the other. */
    open fun transform(index: Int, item: M): Observable<out ItemHolder<out Model>> = createItem(index, item)

    @Suppress("UNCHECKED_CAST")
    open fun createItem(index: Int, model: M): Observable<out ItemHolder<out Model>> =
            transform2(index, model as Any) as Observable<out ItemHolder<out Model>>

    /**
     * The same for lists that take the item untyped and may give several holders for it (a title
     * row before the item, say); a list overrides one of transform, createItem and transform2.
     */
    @Suppress("UNCHECKED_CAST")
    open fun transform2(index: Int, model: Any): Observable<*> = transform(index, model as M)
}
