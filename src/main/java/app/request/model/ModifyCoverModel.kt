package app.request.model

/**
 * Carries only the cover string, which cannot be null.
 */
data class ModifyCoverModel(
        @b.k.e.s.b_2("cover")
        val cover: String)
