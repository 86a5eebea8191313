package app.list.model2

/**
 * How a list request's errors are shown (BaseListRequest.errorCatch).
 */
object RequestErrorCatch {
    /** The error is only passed on. */
    const val catchNone = 0

    /** The error is also shown as a toast. */
    const val catchShowError = 1
}
