// Replacement for Anko's Intents.kt (org.jetbrains.anko; anko-commons is not served).
// Only the members the app calls: Context.startActivity<T>(vararg params).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(this, T::class.java, params)
