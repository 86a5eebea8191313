package app.beltadex.scramble

import app.beltadex.puzzle.cube.tables.MoveSequences
import app.cube.slices.LayerSets

/**
 * Partial scramble over the [LayerSets] edges and corners with two empty
 * extra lists; any scramble of at least [MIN_LENGTH] characters is accepted.
 */
class SkewbGenerator : Scrambler {
  override fun generate() =
    MoveSequences.randomSequence(
      edgeIds = LayerSets.upperEdges,
      cornerIds = LayerSets.upperCorners,
      emptyList(),
      emptyList(),
    )

  /**
   * Counts characters, spaces included, not moves: "R U R" has 5 characters and passes.
   */
  override fun isSolvable(scramble: String) = scramble.length >= MIN_LENGTH
  override fun notation() = super.notation()

  private companion object {
    const val MIN_LENGTH = 5
  }
}
