/*
 * Model state that holds the price options; list is mutable and replaceable.
 */
package app.premium

import app.mvi.Model

internal data class PremiumModel(
    var list: List<PremiumChildModel>
) : Model
