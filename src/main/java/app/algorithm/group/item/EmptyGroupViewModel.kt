/*
 * Item holder with a fixed EmptyGroupKey model that every mutation leaves unchanged.
 */
package app.algorithm.group.item

import app.binding.Model
import app.binding.adapter.ItemHolder

class EmptyGroupViewModel(
) : ItemHolder<Model>() {
  val emptyKey = EmptyGroupKey()
  override fun initialModel(): Model = emptyKey
  override fun reduce(model: Model, mutation: app.mvi.Mutation): Model = model
}
