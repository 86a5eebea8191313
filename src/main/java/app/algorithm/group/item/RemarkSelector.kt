/*
 * Picks the remark string out of an ItemCaseAlgorithmModel for binding.
 */
package app.algorithm.group.item

object RemarkSelector : (ItemCaseAlgorithmModel) -> String {
  override fun invoke(model: ItemCaseAlgorithmModel): String {
    return model.remark
  }
}
