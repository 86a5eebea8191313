package app.mvi.list

import app.mvi.Model

/**
 * The model of a list store: the item holders in order, whether a refresh is running, and whether
 * a failed load is shown as a toast.
 */
data class ItemList(
    @JvmField
    val items: List<ItemHolder<out Model>> = emptyList(),
    val isRefresh: Boolean = false,
    val snackBar: Boolean = false
) : Model {
    /** Whether a refresh is running, as Java reads it. */
    @JvmField
    val refreshing: Boolean = isRefresh

    /** The items, for Java callers that read them by getter rather than as a field. */
    fun getItems(): List<ItemHolder<out Model>> = items
}
