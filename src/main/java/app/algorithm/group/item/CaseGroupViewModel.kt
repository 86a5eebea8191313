package app.algorithm.group.item

import app.mvi.Model
import app.mvi.list.ItemHolder

class CaseGroupViewModel(
  groupId: String,
  position: Int,
) : ItemHolder() {
  /**
   * Created once per holder; model always returns this same instance.
   */
  val groupKey = GroupKey(groupId, position)
  override val model: Model
    get() = groupKey
}
