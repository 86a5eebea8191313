package app.mvi.list

import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation

/** Asks a list store for its first page; as a mutation it changes nothing. */
object UnitResult : Event, Mutation

/** Asks a list store for the page after its items (sent when the load-more item shows). */
object LoadMore : Event

/** Replaces all items. */
data class SetData(val data: List<ItemHolder<out Model>>) : Mutation

/** Adds items at the end. */
data class AppendData(val data: List<ItemHolder<out Model>>) : Mutation

/**
 * Puts items in at [index], ahead of the item now there (a new comment below the sort row); the
 * list is untyped for the Java mappers, and anything in it that is no item holder is left out.
 */
data class InsertItems(val index: Int, val items: List<*>) : Mutation

/** Removes the items at these positions; also sent as an event (a row's delete), which the list applies as it is. */
data class RemoveData(val index: List<Int>) : Mutation, Event

/** Shows or hides the refresh indicator. */
data class SetRefresh(val refresh: Boolean) : Mutation

/** Removes the trailing load-more item. */
object RemoveLoadingItem : Mutation

/** A page failed to load. */
data class LoadFailure(val error: Throwable) : IgnoredMutation

/** A mutation that list stores drop before it reaches the model (a failed load). */
interface IgnoredMutation : Mutation

/** Asks a list store to load its first page again (swipe to refresh). */
object Refresh : Event
