/*
 * Gson-bound update record for a case; extra is the only property declared nullable, so it is the
 * one meant to hold a null value.
 */
package app.sync.model

import com.google.gson.annotations.SerializedName

data class UpdateCaseModel(
  @SerializedName("id") val id: String,
  @SerializedName("group_id") val group_id: String,
  @SerializedName("content_id") val content_id: String,
  @SerializedName("import_id") val import_id: String,
  @SerializedName("serialization") val serialization: String,
  @SerializedName("extra") val extra: String?,
  @SerializedName("remark") val remark: String,
  @SerializedName("mark") val mark: String,
  @SerializedName("deleted") val deleted: Boolean
)
