package app.geometry.turn

/*
 * The layer turns under the names that count steps of 30 degrees from the smallest turn up:
 * SMALLER is one step (30), SMALL two (60), plain three (90), MEDIUM four (120), LARGE five (150)
 * and FULL six (180).
 */

val Turn.Companion.SMALLER_CLOCKWISE: Turn get() = CW_30
val Turn.Companion.SMALL_CLOCKWISE: Turn get() = CW_60
val Turn.Companion.CLOCKWISE: Turn get() = CW_90
val Turn.Companion.MEDIUM_CLOCKWISE: Turn get() = CW_120
val Turn.Companion.LARGE_CLOCKWISE: Turn get() = CW_150
val Turn.Companion.FULL_CLOCKWISE: Turn get() = CW_180

val Turn.Companion.SMALLER_COUNTER_CLOCKWISE: Turn get() = CCW_30
val Turn.Companion.SMALL_COUNTER_CLOCKWISE: Turn get() = CCW_60
val Turn.Companion.COUNTER_CLOCKWISE: Turn get() = CCW_90
val Turn.Companion.MEDIUM_COUNTER_CLOCKWISE: Turn get() = CCW_120
val Turn.Companion.LARGE_COUNTER_CLOCKWISE: Turn get() = CCW_150
val Turn.Companion.FULL_COUNTER_CLOCKWISE: Turn get() = CCW_180
