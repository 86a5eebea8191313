package app.core

/**
 * Readers for the cells of a sync or backup row ([type, updated, sid, deleted, fields...]) as Gson
 * parses a JSON array: numbers arrive as Double, booleans as Boolean, text as String.
 */
fun Any?.asInt(): Int = (this as? Number)?.toInt() ?: 0

fun Any?.asLong(): Long = (this as? Number)?.toLong() ?: 0L

fun Any?.asString(): String = this?.toString() ?: ""

fun Any?.asBoolean(): Boolean = this as? Boolean ?: false
