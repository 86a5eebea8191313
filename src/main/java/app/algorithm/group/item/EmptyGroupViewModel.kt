package app.algorithm.group.item

import app.mvi.Model
import app.mvi.list.ItemHolder

class EmptyGroupViewModel(
) : ItemHolder() {
  /**
   * One key per holder; model always returns this same instance.
   */
  val emptyKey = EmptyGroupKey()
  override val model: Model
    get() = emptyKey
}
