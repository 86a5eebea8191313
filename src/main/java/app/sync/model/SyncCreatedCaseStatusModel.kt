/*
 * Holds a created case status as Gson decodes it, with each property bound to a snake_case JSON
 * key. It plugs into sync code as a SyncCreatedItem whose overrides hand off to package-level
 * helpers.
 */
package app.sync.model

import app.isDisabled
import app.handlePassThrough
import app.reflectModelToMap
import app.sync.model2.SyncCreatedItem
import com.google.gson.annotations.SerializedName

data class SyncCreatedCaseStatusModel(
  @SerializedName("id") override val id: String,
  @SerializedName("selected") val selected: String,
  @SerializedName("favorite") val favorite: Boolean,
  @SerializedName("set_id") val set_id: String,
  @SerializedName("session_id") val session_id: String,
  @SerializedName("progress") val progress: Int,
  @SerializedName("remark") val remark: String,
  @SerializedName("deleted") val deleted: Boolean,
  @SerializedName("version") val version: Int,
  @SerializedName("updated") val updated: Long,
  @SerializedName("created") val created: Long
) : SyncCreatedItem {
  /**
   * Calls isDisabled only for its effect: its result is dropped and false is always returned.
   */
  override fun isLocked(): Boolean
    {
      isDisabled()
      return false
    }

  @Throws(IllegalAccessException::class)
  override fun toMap(params: Map<String, Any?>) = reflectModelToMap(params)

  /**
   * Returns ts itself after handlePassThrough has been given it.
   */
  override fun passThrough(ts: Any?): Any? {
    handlePassThrough(ts)
    return ts
  }
}
