package app.events

/** Asks the timer screen in front (enabled and current) to show its picker. */
object ShowPicker
