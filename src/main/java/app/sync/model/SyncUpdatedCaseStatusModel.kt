/*
 * Narrow update record for a case status carrying only id, selection, progress and version. It is
 * exposed as a SyncUpdatedItem with the same overrides as the created models.
 */
package app.sync.model

import app.isDisabled
import app.handlePassThrough
import app.reflectModelToMap
import app.sync.model2.SyncUpdatedItem
import com.google.gson.annotations.SerializedName

data class SyncUpdatedCaseStatusModel(
  @SerializedName("id") override val id: String,
  @SerializedName("selected") val selected: String,
  @SerializedName("progress") val progress: Int,
  @SerializedName("version") val version: Int
) : SyncUpdatedItem {
  /**
   * Always false; isDisabled runs only for its effect.
   */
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
