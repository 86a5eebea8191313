package app.common

import app.events.Setting

/**
 * The stored value of a setting, or its default.
 */
fun <T> Setting<T>.readSetting(): T = read()
