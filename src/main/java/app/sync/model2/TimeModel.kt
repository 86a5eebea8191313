package app.sync.model2

/**
 * Holds a single Long time; data-class equality compares only this value.
 */
data class TimeModel(
        @b.k.e.s.b_2("time")
        val time: Long
)
