package core.preference

import app.events.Setting

/** A setting's value (the stored one, else its default), as [Setting.read] gives it. */
fun <T> Setting<T>.read(): T = this.read()
