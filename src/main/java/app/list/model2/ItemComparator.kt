/*
 * Orders items by the merger's sortKey, highest first, after applying selector to each one.
 */
package app.list.model2

class ItemComparator<T, R : Comparable<R>>(private val merger: MergeRequest<T, R>, private val selector: (T) -> T) :
    Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(merger.sortKey(selector(b)), merger.sortKey(selector(a)))
}
