/*
 * Orders pairs by their Long second value, largest first.
 */
package app.journal

internal class DescendingPairComparator<T> : Comparator<Pair<T, Long>> {
    override fun compare(o1: Pair<T, Long>, o2: Pair<T, Long>): Int {
        return compareValues(o2.second, o1.second)
    }
}
