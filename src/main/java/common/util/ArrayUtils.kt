package common.util

/** Small list helpers. */
object ArrayUtils {
    /** A read-only list of [items] in order. */
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
