/*
 * Declares an event that wraps an Android Context.
 */
package app.events

import android.content.Context
import app.store.Event

class ContextHolder(val context: Context) : Event
