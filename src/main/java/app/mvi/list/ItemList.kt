package app.mvi.list

import app.mvi.Model

/**
 * The model of a list store: the item holders in order, and whether a refresh is running.
 */
data class ItemList(
    val items: List<ItemHolder<out Model>> = emptyList(),
    val isRefresh: Boolean = false
) : Model
