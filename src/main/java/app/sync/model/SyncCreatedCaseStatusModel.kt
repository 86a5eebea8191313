package app.sync.model

import app.core.isDisabledE
import app.core.passThroughE
import app.core.toMapE
import app.sync.model2.SyncCreatedItem
import b.k.e.s.b_2

/**
 * Equality and hashCode cover all eleven constructor properties, so copies that differ only in
 * updated are unequal.
 */
data class SyncCreatedCaseStatusModel(
  @b_2("id") override val id: String,
  @b_2("selected") val selected: String,
  @b_2("favorite") val favorite: Boolean,
  @b_2("set_id") val set_id: String,
  @b_2("session_id") val session_id: String,
  @b_2("progress") val progress: Int,
  @b_2("remark") val remark: String,
  @b_2("deleted") val deleted: Boolean,
  @b_2("version") val version: Int,
  @b_2("updated") val updated: Long,
  @b_2("created") val created: Long
) : SyncCreatedItem {
  /**
   * Always false, but isDisabledE() still runs on every read.
   */
  override val isLocked: Boolean
    get() {
      isDisabledE()
      return false
    }

  @Throws(IllegalAccessException::class)
  override fun toMap(params: Map<String, Any>) = toMapE(params)

  override fun passThrough(ts: Any): Any {
    passThroughE(ts)
    return ts
  }
}
