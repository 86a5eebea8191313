package app.sync.model2

/**
 * Every field is read-only, so a changed solve needs copy(); equality compares all fields,
 * including tags by content.
 */
data class SyncUpdatedSolveModel(
        @b.k.e.s.b_2("id")
        override val id: String,
        @b.k.e.s.b_2("session_id")
        val sessionId: String,
        @b.k.e.s.b_2("time")
        val time: Long,
        @b.k.e.s.b_2("penalty")
        val penalty: Int,
        @b.k.e.s.b_2("remark")
        val remark: String,
        @b.k.e.s.b_2("tags")
        val tags: List<String>,
        @b.k.e.s.b_2("solutions")
        val solutions: String,
        @b.k.e.s.b_2("version")
        val version: Int
) : SyncUpdatedItem
