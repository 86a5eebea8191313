package app.events

/** Asks the cross dialog of the timer screen to show the solver's hints for the shown scramble. */
object HintRequest
