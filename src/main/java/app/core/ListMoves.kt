package app.core

/**
 * This list with its first element that [matches] moved to index [to] (the others keep their
 * order); the list as it is when no element matches.
 */
fun <T> List<T>.moveFirstMatchTo(to: Int, matches: (T) -> Boolean): List<T> {
    val from = indexOfFirst(matches)
    if (from < 0) return this
    val moved = toMutableList()
    val item = moved.removeAt(from)
    moved.add(to.coerceIn(0, moved.size), item)
    return moved
}
