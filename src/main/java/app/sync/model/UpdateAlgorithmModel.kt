/*
 * Gson-bound update record for an algorithm: id, version and deleted flag.
 */
package app.sync.model

import com.google.gson.annotations.SerializedName

data class UpdateAlgorithmModel(
  @SerializedName("id") val id: String,
  @SerializedName("version") val version: Int,
  @SerializedName("deleted") val deleted: Boolean
)
