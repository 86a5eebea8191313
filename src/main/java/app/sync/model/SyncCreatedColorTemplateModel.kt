/*
 * Carries a created color template decoded by Gson and exposes it to sync code as a
 * SyncCreatedItem, with the same overrides as the created case status model.
 */
package app.sync.model

import app.isDisabled
import app.handlePassThrough
import app.reflectModelToMap
import app.sync.model2.SyncCreatedItem
import com.google.gson.annotations.SerializedName

/**
 * The id is declared var, so it can be reassigned after decoding, while every other property is
 * read-only.
 */
data class SyncCreatedColorTemplateModel(
  @SerializedName("id") override var id: String,
  @SerializedName("puzzle") val puzzle: Int,
  @SerializedName("name") val name: String,
  @SerializedName("serialization") val serialization: String,
  @SerializedName("deleted") val deleted: Boolean,
  @SerializedName("version") val version: Int,
  @SerializedName("created") val created: Long,
  @SerializedName("updated") val updated: Long
) : SyncCreatedItem {
  override fun isLocked(): Boolean
    {
      isDisabled()
      return false
    }

  @Throws(IllegalAccessException::class)
  override fun toMap(params: Map<String, Any?>) = reflectModelToMap(params)

  override fun passThrough(ts: Any?): Any? {
    handlePassThrough(ts)
    return ts
  }
}
