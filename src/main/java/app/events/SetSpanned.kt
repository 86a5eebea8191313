package app.events

import app.mvi.Mutation

/**
 * Holds any CharSequence, so styled text keeps its spans.
 */
data class SetSpanned(val spanned: CharSequence) : Mutation
