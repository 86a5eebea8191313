package app.errors

/**
 * The errors a store or screen throws for a case it does not handle (a page, view type or item
 * kind it does not know).
 */
object ViewModelErrors : IllegalStateException("unexpected state") {
    @JvmField
    val UNEXPECTED_STATE = IllegalStateException("unexpected state")

    val notSupport: Throwable = UnsupportedOperationException("not supported")

    val unsupported: Throwable = UnsupportedOperationException("not supported")
}
