package app.core

import java.util.Date

/** A server time in milliseconds (created, updated) as the Date that the rows show. */
fun Long.toCreated(): Date = Date(this)
