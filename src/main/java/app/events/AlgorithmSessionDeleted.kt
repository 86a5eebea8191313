package app.events

import mvi.Mutation

/**
 * Only a Mutation; instances with the same session id compare equal.
 */
data class AlgorithmSessionDeleted(val sessionId: String) : Mutation
{
    /** The deleted session's id, under the name the list screens read. */
    @JvmField
    val id: String = sessionId
}
