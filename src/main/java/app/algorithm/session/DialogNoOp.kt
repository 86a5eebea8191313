/*
 * A dialog callback that does nothing, for places that require a handler.
 */
package app.algorithm.session

import com.afollestad.materialdialogs.MaterialDialog

internal object DialogNoOp : (MaterialDialog) -> Unit {
    override fun invoke(provider: MaterialDialog) {}
}
