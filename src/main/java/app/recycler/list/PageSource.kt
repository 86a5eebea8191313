package app.recycler.list

import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemDelegateMarker
import app.mvi.list.LoadingItemViewModel
import app.mvi.list.RecyclerViewModel
import app.state.list.EmptyHolder
import app.state.list.ItemAppend
import app.state.list.ItemGroup
import io.reactivex.Observable

/** The list kit's model (app.mvi.list), under the package the journal's page source imports. */
typealias ItemList = app.mvi.list.ItemList

/**
 * A list that loads its pages itself: [loadJournals] gives a page's mutations, the first page as
 * an ItemGroup, each later one as an ItemAppend, and EmptyHolder after the last. Until EmptyHolder
 * arrives the list ends with the load-more item, whose showing asks for the next page.
 */
abstract class PageSource : RecyclerViewModel() {

    /** The model the list starts with. */
    abstract val pagingConfig: Model

    abstract fun loadJournals(forUpdate: Boolean): Observable<Mutation>

    override fun initialModel(): ItemList = pagingConfig as ItemList

    override fun loadData(refresh: Boolean): Observable<Mutation> = loadJournals(refresh)

    override fun reduce(model: ItemList, mutation: Mutation): ItemList = when (mutation) {
        is ItemGroup -> model.copy(items = mutation.holders + LoadingItemViewModel(), isRefresh = false)
        is ItemAppend -> model.copy(items = model.items.filter { it !is ItemDelegateMarker } +
                mutation.holders + LoadingItemViewModel())
        EmptyHolder -> model.copy(items = model.items.filter { it !is ItemDelegateMarker }, isRefresh = false)
        else -> super.reduce(model, mutation)
    }
}
