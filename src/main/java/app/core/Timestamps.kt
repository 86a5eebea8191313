package app.core

/** The cursor of a first page: the newest stamp there can be, now ([nanoNow]). */
fun defaultTimestamp(): Long = nanoNow
