package app.image

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Adapts callback to a two-argument lambda. The MaterialDialog argument is ignored.
 */
internal fun ItemChangedCallback(callback: (Int?) -> Unit) = { _: MaterialDialog, index: Int -> callback(index) }
