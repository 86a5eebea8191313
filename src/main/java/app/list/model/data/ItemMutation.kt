package app.list.model.data

import app.mvi.Mutation

/** New items that a list gets one at a time (a message sent here, a solve just timed). */
class ItemMutation(@JvmField val item: List<*>) : Mutation

/** A batch of new items for a list (the messages of a page). */
class ItemListMutation(@JvmField val items: List<*>) : Mutation
