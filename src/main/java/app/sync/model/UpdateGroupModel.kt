/*
 * Gson-bound update record for a group, holding its id, content id, name, remake value and deleted
 * flag.
 */
package app.sync.model

import com.google.gson.annotations.SerializedName

data class UpdateGroupModel(
  @SerializedName("id") val id: String,
  @SerializedName("content_id") val content_id: String,
  @SerializedName("name") val name: String,
  @SerializedName("remake") val remake: String,
  @SerializedName("deleted") val deleted: Boolean
)
