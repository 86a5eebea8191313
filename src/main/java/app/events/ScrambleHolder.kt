package app.events

/** Posted on the bus when back is released on the timer layout. */
object ScrambleHolder
