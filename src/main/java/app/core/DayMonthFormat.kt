package app.core

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day and the month of this date, in the device locale's order ("Mar 5", "5 Mar"). */
fun Date.formatDayMonth(): String {
    val locale = Locale.getDefault()
    return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale).format(this)
}
