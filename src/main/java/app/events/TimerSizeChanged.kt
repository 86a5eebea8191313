package app.events

import app.mvi.Mutation

/**
 * Size for timer view
 */
data class TimerSizeChanged(val size: Float) : Mutation
