package app.core

// The last value handed out, so two calls in the same millisecond still differ.
private var lastUniqueId = 0L

/**
 * A new record version: the current time in milliseconds, raised above the previous value when
 * the clock has not moved on, so each call returns a larger number than the one before.
 */
@Synchronized
fun newUniqueId(): Long {
    val now = System.currentTimeMillis()
    lastUniqueId = if (now > lastUniqueId) now else lastUniqueId + 1
    return lastUniqueId
}
