package app.sync.model

import b.k.e.s.b_2

/**
 * version is an Int here, while both session models hold version as a String.
 */
data class UpdateAlgorithmModel(
  @b_2("id") val id: String,
  @b_2("version") val version: Int,
  @b_2("deleted") val deleted: Boolean
)
