package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Sets the remark.
 * @param remark New remark text.
 */
internal data class SetRemark(val remark: String) : Mutation, Event
