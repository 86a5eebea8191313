package app.image

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Adapts callback to a two-argument lambda. The e argument is ignored.
 */
@Suppress("FunctionName")
internal fun ItemSelectedCallback(callback: (Int?) -> Unit) = { _: e, index: Int -> callback(index) }
