package app.image

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Adapts callback to a two-argument lambda. The MaterialDialog argument is ignored.
 */
@Suppress("FunctionName")
internal fun ItemSelectedCallback(callback: (Int?) -> Unit) = { _: MaterialDialog, index: Int -> callback(index) }
