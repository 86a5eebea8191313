package app.events

import android.content.Context
import app.mvi.Event

/**
 * Sealed: every subclass must sit in this same package and module.
 */
sealed class ContextBase(val context: Context): Event {
    /**
     * The constructor with the compiler's trailing marker argument, as the subclasses call it; the
     * marker is not used and the context must be given.
     */
    constructor(context: Context?, marker: Any?) : this(requireNotNull(context))
}
