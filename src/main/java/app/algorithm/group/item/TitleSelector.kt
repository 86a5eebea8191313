/*
 * Picks the title out of an ItemEditGroupModel for the title binding.
 */
package app.algorithm.group.item

object TitleSelector : (ItemEditGroupModel) -> String {
  override fun invoke(model: ItemEditGroupModel): String {
    return model.title
  }
}
