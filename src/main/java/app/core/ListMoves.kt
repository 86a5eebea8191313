package app.core

/**
 * The list with its first element that matches moved to the index to (the others keep their
 * order); a list without a match comes back unchanged.
 */
fun <T> List<T>.moveFirstMatchTo(to: Int, predicate: (T) -> Boolean): List<T> {
    val from = indexOfFirst(predicate)
    if (from < 0) return this
    val moved = toMutableList()
    moved.add(to, moved.removeAt(from))
    return moved
}
