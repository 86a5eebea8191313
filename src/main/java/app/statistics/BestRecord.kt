package app.statistics

/**
 * Info on a new best record for an average
 * @param current Current best
 * @param last Last best
 */
data class BestRecord(val current: Long, val last: Long?, val removeHeader: Boolean)
