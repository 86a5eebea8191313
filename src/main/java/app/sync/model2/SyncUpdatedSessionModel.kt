package app.sync.model2

/**
 * The id implements SyncUpdatedItem; equality also compares version, so copies differing only in
 * version are unequal.
 */
data class SyncUpdatedSessionModel(
        @b.k.e.s.b_2("id")
        override val id: String,
        @b.k.e.s.b_2("title")
        var title: String,
        @b.k.e.s.b_2("competitions")
        var competitions: List<String>,
        @b.k.e.s.b_2("version")
        var version: Int) : SyncUpdatedItem
