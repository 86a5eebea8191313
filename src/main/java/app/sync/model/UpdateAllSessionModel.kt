package app.sync.model

import b.k.e.s.b_2

/**
 * The Kotlin name description differs from its annotated name "session_description".
 */
data class UpdateAllSessionModel(
  @b_2("id") val id: String,
  @b_2("name") val name: String,
  @b_2("session_description") val description: String,
  @b_2("is_public") val isPublic: Boolean,
  @b_2("count") val count: Int,
  @b_2("version") val version: String,
  @b_2("version_log") val version_log: String,
  @b_2("url") val url: String,
  @b_2("tags") val tags: List<String>,
  @b_2("notes") val notes: List<String>
)
