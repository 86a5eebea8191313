/*
 * Gson-bound update record for a session with the keys of UpdateAllSessionModel minus
 * session_description and is_public; version stays a String.
 */
package app.sync.model

import com.google.gson.annotations.SerializedName

data class UpdateSessionModel(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("count") val count: Int,
  @SerializedName("version") val version: String,
  @SerializedName("version_log") val version_log: String,
  @SerializedName("url") val url: String,
  @SerializedName("tags") val tags: List<String>,
  @SerializedName("notes") val notes: List<String>
)
