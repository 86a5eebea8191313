package app.events

/**
 * Nothing? admits only null, which the default argument supplies.
 */
data class SolvesTransferred(val solves: Nothing? = null) : app.mvi.Mutation {
    // Hashing is not supported; solves is always null.
    override fun hashCode(): Int = throw NullPointerException()
}
