package app.request.model

/**
 * The parameter is named WcaId, so named arguments must use that spelling.
 */
data class WCAVerifyModel(
        @b.k.e.s.b_2("wca_id")
        val WcaId: String)
