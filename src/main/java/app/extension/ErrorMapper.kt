package app.extension

import app.core.toApiError

/**
 * ErrorMapper converts a Throwable through toApiError.
 */
object ErrorMapper : (Throwable) -> Any? {
    /**
     * Delegates entirely to toApiError; the result is typed only as Any?.
     */
    override fun invoke(err: Throwable): Any? {
        return err.toApiError()
    }
}
