package app.mvi.list

import app.mvi.ActionSubject
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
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

    /** The mutations of one load; a list that shows other data first (a cache) adds it here. */
    open fun request(refresh: Boolean): Observable<Mutation> = loadData(refresh)

    /** Events sent to [requestSubject] load pages, as those sent to action. */
    val requestSubject: ActionSubject
        get() = action

    /** Lets a list merge other event sources into its events. */
    open fun onEvents(event: Observable<Event>): Observable<Event> = event

    /** Lets a list merge other mutation sources into its mutations. */
    open fun onMutations(mutation: Observable<Mutation>): Observable<Mutation> = mutation

    override fun transformEvents(events: Observable<Event>): Observable<Event> = onEvents(events)

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> = onMutations(mutation)

    override fun observe(event: Event): Observable<Mutation> = when (event) {
        UnitResult, Refresh -> request(true)
        LoadMore -> request(false)
        is RemoveData -> Observable.just(event)
        else -> super.observe(event)
    }

    override fun reduce(model: ItemList, mutation: Mutation): ItemList = when (mutation) {
        is SetData -> model.copy(items = mutation.data)
        is AppendData -> model.copy(items = model.items + mutation.data)
        is RemoveData -> model.copy(items = model.items.filterIndexed { i, _ -> i !in mutation.index })
        is InsertItems -> model.copy(items = model.items.take(mutation.index) +
                mutation.items.filterIsInstance<ItemHolder<out Model>>() + model.items.drop(mutation.index))
        is SetRefresh -> model.copy(isRefresh = mutation.refresh)
        is RemoveLoadingItem -> model.copy(items = model.items.filter { it !is ItemDelegateMarker })
        is LoadFailure -> model.also {
            it.items.filterIsInstance<LoadingItemViewModel>()
                .forEach { item -> item.action.accept(LoadingItemViewModel.SetLoadingState(LoadingItemViewModel.Failure)) }
        }
        else -> model
    }
}
