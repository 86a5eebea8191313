package app.state.list

import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder

/** Replaces all items of a list with [items] (the journal lists' name for a full page). */
class ItemGroup(@JvmField val items: List<*>) : Mutation {
    /** The item holders among [items]. */
    val holders: List<ItemHolder<out Model>> get() = items.filterIsInstance<ItemHolder<out Model>>()
}

/** Adds the [items] of a later page after the items a list shows. */
class ItemAppend(@JvmField val items: List<*>) : Mutation {
    val holders: List<ItemHolder<out Model>> get() = items.filterIsInstance<ItemHolder<out Model>>()
}

/** Follows the last page of a list: there is nothing more to load. */
object EmptyHolder : Mutation
