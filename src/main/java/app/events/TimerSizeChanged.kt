package app.events

import app.store.Mutation

/**
 * Size for timer view
 */
data class TimerSizeChanged(val size: Float) : Mutation
