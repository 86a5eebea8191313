package app.statistics

/**
 * Orders pairs by their first value
 */
internal class ValueComparator<T> : Comparator<T> {
    /**
     * A value that is not a Pair throws ClassCastException. A null first value sorts before any
     * number.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as Pair<Int?, *>).first, (o1 as Pair<Int?, *>).first)
    }
}
