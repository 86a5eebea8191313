package app.image

import b.a.a.e

/**
 * Adapts callback to a two-argument lambda. The e argument is ignored.
 */
@Suppress("FunctionName")
internal fun ItemSelectedCallback(callback: (Int?) -> Unit) = { _: e, index: Int -> callback(index) }
