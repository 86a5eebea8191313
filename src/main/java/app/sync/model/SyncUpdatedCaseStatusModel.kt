package app.sync.model

import app.core.isDisabledJ
import app.core.passThroughJ
import app.core.toMapJ
import app.sync.model2.SyncUpdatedItem
import b.k.e.s.b_2

data class SyncUpdatedCaseStatusModel(
  @b_2("id") override val id: String,
  @b_2("selected") val selected: String,
  @b_2("progress") val progress: Int,
  @b_2("version") val version: Int
) : SyncUpdatedItem {
  /**
   * Always false, but isDisabledJ() still runs first on every read.
   */
  override val isLocked: Boolean
    get() {
      isDisabledJ()
      return false
    }

  @Throws(IllegalAccessException::class)
  override fun toMap(params: Map<String, Any>) = toMapJ(params)

  /**
   * Returns ts itself after passThroughJ(ts).
   */
  override fun passThrough(ts: Any): Any {
    passThroughJ(ts)
    return ts
  }
}
