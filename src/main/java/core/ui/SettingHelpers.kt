package core.ui

import app.events.Setting

/** The setting's value as it stands (the stored value or its default). */
fun <T> Setting<T>.currentValue(): T = read()
