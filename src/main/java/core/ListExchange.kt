package core

/**
 * The list with the first element that [matcher] accepts and the element at [index] in each other's
 * place (a picked position in a sort dialog). Without such an element, or with [index] outside the
 * list, the list is returned as it is.
 */
fun <T> List<T>.exchangeIndex(index: Int, matcher: (T) -> Boolean): List<T> {
    val from = indexOfFirst(matcher)
    if (from < 0 || index !in indices) return this
    val exchanged = toMutableList()
    exchanged[from] = this[index]
    exchanged[index] = this[from]
    return exchanged
}
