package app.events

import app.mvi.Mutation

/**
 * A Mutation only, with a single flag and no other payload.
 */
data class SetDownloadSolveTag(val download: Boolean): Mutation
