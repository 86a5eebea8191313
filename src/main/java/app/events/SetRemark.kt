package app.events

import app.store.Event
import app.store.Mutation

/**
 * Sets the remark.
 * @param remark New remark text.
 */
internal data class SetRemark(val remark: String) : Mutation, Event
