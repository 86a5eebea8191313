/*
 * Picks the shown AlgorithmSequence; CaseAlgorithmItemDelegate renders its displayText on the
 * algorithm view.
 */
package app.algorithm.group.item

import app.core.sequence.AlgorithmSequence

object ShowSelector : (ItemCaseAlgorithmModel) -> AlgorithmSequence {
  override fun invoke(model: ItemCaseAlgorithmModel): AlgorithmSequence {
    return model.show
  }
}
