package app.core.data

/**
 * An item that a list leaves out when skip is true.
 */
interface Skippable {
    val skip: Boolean
}
