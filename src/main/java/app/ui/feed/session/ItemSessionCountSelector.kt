package app.ui.feed.session

/**
 * Selects the solve count, fixed when the view model is built.
 */
object ItemSessionCountSelector : kotlin.Function1<ItemSessionModel, Int> {
  override fun invoke(model: ItemSessionModel): Int = model.count
}
