package app.events

/**
 * Compares equal only when both status and unique match, as a data class.
 */
data class TimerStatusChanged(val status: Int, val unique: Int)
