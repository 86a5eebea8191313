package app.sync.model

import b.k.e.s.b_2

/**
 * extra is the only property that accepts null.
 */
data class UpdateCaseModel(
  @b_2("id") val id: String,
  @b_2("group_id") val group_id: String,
  @b_2("content_id") val content_id: String,
  @b_2("import_id") val import_id: String,
  @b_2("serialization") val serialization: String,
  @b_2("extra") val extra: String?,
  @b_2("remark") val remark: String,
  @b_2("mark") val mark: String,
  @b_2("deleted") val deleted: Boolean
)
