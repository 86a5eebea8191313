package app.premium

import b.d.r

/**
 * PriceListRenderer renders this list in order, one row per entry.
 */
internal data class PremiumModel(
    var list: List<PremiumChildModel>
) : r
