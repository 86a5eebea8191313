package app.mvi.list

import app.cube.model.ShowFailedToastAction
import app.core.dispatchUpdate
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

/**
 * Turns pages of data into list mutations. A refresh replaces the items (header first), a later
 * page replaces the load-more item; a page of [limit] items or more ends with a load-more item.
 * A failed page stops the refresh, marks the load-more item failed and, with [snackBar], shows the
 * error as a toast.
 */
fun <T> Observable<List<T>>.toItemMutations(
    refresh: Boolean,
    header: () -> Observable<out ItemHolder<out Model>>,
    limit: Int,
    transform: (T) -> Observable<out ItemHolder<out Model>>,
    snackBar: Boolean
): Observable<Mutation> = concatMap { page ->
    val items = Observable.fromIterable(page).concatMap { transform(it) }
    val all: Observable<ItemHolder<out Model>> =
        if (refresh) Observable.concat(header(), items) else items.map { it }
    all.toList().toObservable().flatMap { holders ->
        val list = if (page.size >= limit) holders + LoadingItemViewModel() else holders
        if (refresh) {
            Observable.just<Mutation>(SetData(list), SetRefresh(false))
        } else {
            Observable.just<Mutation>(RemoveLoadingItem, AppendData(list))
        }
    }
}.onErrorResumeNext { e: Throwable ->
    if (snackBar) dispatchUpdate(ShowFailedToastAction(e.message ?: ""))
    Observable.just<Mutation>(SetRefresh(false), LoadFailure(e))
}.let { if (refresh) it.startWith(SetRefresh(true)) else it }
