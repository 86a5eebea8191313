package app.request.model

/**
 * The type is a plain Int; nothing here limits its range.
 */
data class FollowModel(
        @b.k.e.s.b_2("content_id")
        val contentId: String,
        @b.k.e.s.b_2("type")
        val type: Int
)
