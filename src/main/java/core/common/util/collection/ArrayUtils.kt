package core.common.util.collection

/** Collection helpers, under the package that some first-commit files import. */
object ArrayUtils {
    /** The size of [iterable] when it is a collection, else [default]. */
    @JvmStatic
    fun sizeOf(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
