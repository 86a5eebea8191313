package shared.main.app.util

import java.util.Date
import app.extension.dateToInt as toInt
import app.extension.parseDate as toDate

/** The yyyyMMdd date helpers of app.extension, under the package the day journal imports. */
fun dateToInt(date: Date): Int = toInt(date)

fun Int.parseDate(): Date = toDate()
