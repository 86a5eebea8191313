package app.sync.model

import app.core.isDisabledE
import app.core.passThroughE
import app.core.toMapE
import app.sync.model2.SyncCreatedItem
import b.k.e.s.b_2

/**
 * id is a var, unlike the other properties, and reassigning it changes hashCode. An instance
 * already in a hash set or used as a map key is then lost.
 */
data class SyncCreatedColorTemplateModel(
  @b_2("id") override var id: String,
  @b_2("puzzle") val puzzle: Int,
  @b_2("name") val name: String,
  @b_2("serialization") val serialization: String,
  @b_2("deleted") val deleted: Boolean,
  @b_2("version") val version: Int,
  @b_2("created") val created: Long,
  @b_2("updated") val updated: Long
) : SyncCreatedItem {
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
