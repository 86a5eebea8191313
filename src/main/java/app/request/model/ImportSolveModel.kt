package app.request.model

/**
 * The platform is a plain Int with no range check here.
 */
data class ImportSolveModel(
        @b.k.e.s.b_2("platform")
        val platform: Int
)
