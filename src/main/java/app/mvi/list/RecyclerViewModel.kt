package app.mvi.list

import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Mutation
import io.reactivex.Observable

/**
 * The store of a list: UnitResult and Refresh load the first page, LoadMore the next one;
 * loadData gives the mutations of a page.
 */
abstract class RecyclerViewModel : BaseViewModel<ItemList>() {

    /** Whether the items start with a header item (it is not counted as a loaded item). */
    var hasHeader = false

    override fun initialModel(): ItemList = ItemList()

    abstract fun loadData(refresh: Boolean): Observable<Mutation>

    override fun observe(event: Event): Observable<Mutation> = when (event) {
        UnitResult, Refresh -> loadData(true)
        LoadMore -> loadData(false)
        else -> super.observe(event)
    }

    override fun reduce(model: ItemList, mutation: Mutation): ItemList = when (mutation) {
        is SetData -> model.copy(items = mutation.data)
        is AppendData -> model.copy(items = model.items + mutation.data)
        is RemoveData -> model.copy(items = model.items.filterIndexed { i, _ -> i !in mutation.index })
        is SetRefresh -> model.copy(isRefresh = mutation.refresh)
        is RemoveLoadingItem -> model.copy(items = model.items.filter { it !is ItemDelegateMarker })
        is LoadFailure -> model.also {
            it.items.filterIsInstance<LoadingItemViewModel>()
                .forEach { item -> item.action.accept(LoadingItemViewModel.SetLoadingState(LoadingItemViewModel.Failure)) }
        }
        else -> model
    }
}
