@file:JvmName("JournalStats")

package app.sync.store

import app.algorithm.sync.AccountManager
import com.milerix.app.box.Journal

/**
 * Returns a map of each journal's date to its duration bucket.
 */
fun getDailyDurations(): Map<Int, Int> {
    val store = AccountManager.getStore()
    val box = store.boxFor(Journal::class.java)
    // The lazy list loads entities as the loop reaches them.
    val journals: List<Journal> = box.query().build().findLazy()
    // Keeps query order. A later entry with the same date replaces the earlier bucket.
    val result = LinkedHashMap<Int, Int>()
    for (entry in journals) {
        result[entry.date] = bucketDuration(entry.time)
    }
    return result
}

/** The same as [getDailyDurations], as the journal row reads it. */
fun getPastDurations(): Map<Int, Int> = getDailyDurations()

/**
 * Time is in milliseconds. For example, 599999 gives 1, 600000 gives 2, 3600000 and above give 4,
 * and zero or negative gives 0.
 */
fun bucketDuration(time: Long): Int = when {
    time <= 0L -> 0
    time < 10 * 60 * 1000L -> 1 // < 10 mins
    time < 30 * 60 * 1000L -> 2 // < 30 mins
    time < 60 * 60 * 1000L -> 3 // < 1 hour
    else -> 4
}
