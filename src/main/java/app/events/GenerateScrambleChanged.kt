package app.events

import app.mvi.Mutation

/**
 * Mutation only; carries a show flag, equal when the flags match.
 */
data class GenerateScrambleChanged(val show: Boolean): Mutation
