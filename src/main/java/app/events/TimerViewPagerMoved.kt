package app.events

/** Posted on the bus when the timer's pager moves; a pending hold is dropped. */
object TimerViewPagerMoved
