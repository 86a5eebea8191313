package app.beltadex.scramble

import app.puzzle.algorithm.AlgorithmParser
import app.hex.model.HexBoardModel
import app.hex.model.Surface
import app.color.ThemeColor
import app.util.randomIndex
import app.util.sampleWeightedIndex

/**
 * Scrambler of 41 moves over outer-face pairs and wide moves (Uw/Fw/Rw).
 * Up to position 18 a move is one of the first two of its family; after
 * that the family's moves are weighted 28/28/44.
 */
class WideLayerGenerator : ScrambleGenerator(
  size = 41,
  algorithms = listOf(
    listOf("U", "D", "Uw"),
    listOf("F", "B", "Fw"),
    listOf("R", "L", "Rw"),
  ),
) {

  /**
   * Wide moves must stay between 2 and half of the wide-move count, the
   * wide-move count must fall within 8..12, and every face of the scrambled
   * board must hold at least 3 distinct values.
   */
  override fun isSolvable(scramble: String): Boolean {
    var uw = 0
    var fw = 0
    var rw = 0
    scramble.split(" ").forEach { move ->
      when {
        move.contains("Uw") -> uw++
        move.contains("Fw") -> fw++
        move.contains("Rw") -> rw++
      }
    }
    val total = uw + fw + rw
    // With a total of 12, each face needs 2..5; with 8, only 2..3.
    if (uw !in 2 until total / 2) return false
    if (fw !in 2 until total / 2) return false
    if (rw !in 2 until total / 2) return false
    if (total !in 8..12) return false

    val genValues = AlgorithmParser.parse(2, scramble)
    val board = HexBoardModel(3, false, true, false)
    board.load(genValues)

    // A face not among these keys is skipped by the safe call below.
    val counts = mutableMapOf<Surface?, MutableSet<ThemeColor>>(
      Surface.TOP to mutableSetOf(),
      Surface.BOTTOM to mutableSetOf(),
      Surface.LEFT to mutableSetOf(),
      Surface.RIGHT to mutableSetOf(),
      Surface.FRONT to mutableSetOf(),
      Surface.BACK to mutableSetOf(),
    )
    board.edges.forEach { edge ->
      edge.stickers.forEach { (face, value) ->
        counts[face]?.add(value)
      }
    }
    // Every face needs at least 3 distinct values; a face that got none fails.
    return !counts.values.any { it.size < 3 }
  }

  /**
   * This replaces the base pickMove, so history stays empty and no pair or repeat check runs.
   */
  override fun pickMove(position: Int, family: List<String>): String = when {
    position <= HALF_SCRAMBLE_SIZE -> family.randomMove()
    else -> family[sampleWeightedIndex(SECOND_HALF_WEIGHTS)]
  }

  /**
   * Only indices 0 and 1, so the wide move (index 2) never appears up to position 18.
   */
  private fun List<String>.randomMove(): String = this[randomIndex(2)]

  private companion object {
    const val HALF_SCRAMBLE_SIZE = 18
    /**
     * One weight per family index: 28 for each face move, 44 for the wide move.
     */
    val SECOND_HALF_WEIGHTS = listOf(28, 28, 44)
  }
}
