package app.events

import app.mvi.Mutation

/**
 * Only a Mutation; instances with the same session id compare equal.
 */
data class AlgorithmSessionDeleted(val sessionId: String) : Mutation
