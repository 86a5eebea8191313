/*
 * Gson-bound update record for a session; the property description reads the JSON key
 * session_description, and version is a String, unlike the Int versions of the sync models.
 */
package app.sync.model

import com.google.gson.annotations.SerializedName

data class UpdateAllSessionModel(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("session_description") val description: String,
  @SerializedName("is_public") val isPublic: Boolean,
  @SerializedName("count") val count: Int,
  @SerializedName("version") val version: String,
  @SerializedName("version_log") val version_log: String,
  @SerializedName("url") val url: String,
  @SerializedName("tags") val tags: List<String>,
  @SerializedName("notes") val notes: List<String>
)
