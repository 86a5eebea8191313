package app.sync.model

import b.k.e.s.b_2

/**
 * deleted is part of equality, so a record and its deleted copy are unequal.
 */
data class UpdateGroupModel(
  @b_2("id") val id: String,
  @b_2("content_id") val content_id: String,
  @b_2("name") val name: String,
  @b_2("remake") val remake: String,
  @b_2("deleted") val deleted: Boolean
)
