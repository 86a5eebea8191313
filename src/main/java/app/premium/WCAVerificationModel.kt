/*
 * Mutable verification state; empty strings and gender -1 mean not yet filled, and finish marks
 * completion.
 */
package app.premium

import app.mvi.Model

internal data class WCAVerificationModel(
    var code: String = "",
    var wcaId: String = "",
    var avatar: String = "",
    var username: String = "",
    var gender: Int = -1,
    var finish: Boolean = false
) : Model
