package app.statistics

/**
 * Info on a new best record for an average
 * @param current Current best
 * @param last Last best
 */
data class BestRecord(@JvmField val current: Long, @JvmField val last: Long?, val removeHeader: Boolean)
