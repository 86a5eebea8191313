package app.image

import b.a.a.e

/**
 * The one-argument form always passes null as the index.
 */
internal fun ItemChangedListener(callback: (Int?) -> Unit) = { _: e ->callback(null) }
