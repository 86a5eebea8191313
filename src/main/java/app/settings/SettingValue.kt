package app.settings

import app.events.Setting

/**
 * The stored value of a setting, or its default, for callers that import value() from here.
 */
fun <T> Setting<T>.value(): T = read()
