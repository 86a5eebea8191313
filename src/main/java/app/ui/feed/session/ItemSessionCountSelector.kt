/*
 * Extracts the solve count from a session item model for binding.
 */
package app.ui.feed.session

import app.solve.item.ItemSessionModel

object ItemSessionCountSelector : kotlin.Function1<ItemSessionModel, Int> {
  override fun invoke(model: ItemSessionModel): Int = model.count
}
