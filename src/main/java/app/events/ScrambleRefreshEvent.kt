package app.events

/** Posted on the bus when the scramble must be produced again. */
object ScrambleRefreshEvent
