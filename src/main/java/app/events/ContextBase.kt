package app.events

import android.content.Context
import app.mvi.Event

/**
 * Sealed: every subclass must sit in this same package and module.
 */
sealed class ContextBase(val context: Context): Event
