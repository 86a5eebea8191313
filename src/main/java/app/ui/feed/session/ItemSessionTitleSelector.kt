/*
 * Extracts the title from a session item model for binding.
 */
package app.ui.feed.session

import app.solve.item.ItemSessionModel

object ItemSessionTitleSelector : (ItemSessionModel) -> String {
  override fun invoke(model: ItemSessionModel): String = model.title
}
