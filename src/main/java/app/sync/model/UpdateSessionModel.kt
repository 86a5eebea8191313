package app.sync.model

import b.k.e.s.b_2

/**
 * These are the UpdateAllSessionModel fields without description and is_public, and version is
 * again a String.
 */
data class UpdateSessionModel(
  @b_2("id") val id: String,
  @b_2("name") val name: String,
  @b_2("count") val count: Int,
  @b_2("version") val version: String,
  @b_2("version_log") val version_log: String,
  @b_2("url") val url: String,
  @b_2("tags") val tags: List<String>,
  @b_2("notes") val notes: List<String>
)
