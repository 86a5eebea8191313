package app.extension

import java.util.Date

/** The receiver form of [dateToInt]: this date as the eight-digit yyyyMMdd Int. */
fun Date.dateToInt(): Int = dateToInt(this)

/** The receiver form of [parseDate]: this yyyyMMdd Int read back as a Date. */
fun Int.parseDate(): Date = parseDate(this)
