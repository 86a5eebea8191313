/*
 * Item holder whose model is a fixed GroupKey of group id and position; reduce ignores every
 * mutation.
 */
package app.algorithm.group.item

import app.binding.Model
import app.binding.adapter.ItemHolder

class CaseGroupViewModel(
  groupId: String,
  position: Int,
) : ItemHolder<Model>() {
  val groupKey = GroupKey(groupId, position)
  override fun initialModel(): Model = groupKey
  override fun reduce(model: Model, mutation: app.mvi.Mutation): Model = model
}
