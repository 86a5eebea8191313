package app.beltadex.scramble

import app.util.randomIndex

/**
 * Random scrambler driven by an [algorithms] table.
 *
 * Emits [size] moves, picking each one at random from a table of algorithm
 * families; the family of a move is left out when picking the next one.
 */
open class ScrambleGenerator(
  /** Number of moves in the produced scramble. */
  val size: Int,
  /** Algorithm families to sample from; each family is a list of base moves. */
  val algorithms: List<List<String>>,
) : Scrambler {

  /** Suffixes appended to each move. */
  open val separators: List<String> = listOf("", "'", "2")
  /**
   * Each base move maps to the index of its family; a move listed in two families keeps the later
   * index.
   */
  val moveToGroup = HashMap<String, Int>()

  /** Moves picked for the scramble being generated. */
  val history = ArrayList<String>()

  init {
    algorithms.forEachIndexed { groupIndex, moves ->
      moves.forEach { moveToGroup[it] = groupIndex }
    }
  }

  /**
   * Returns a scramble of [size] moves where no two consecutive moves belong
   * to the same algorithm family.
   */
  override fun generate(): String {
    var allowed = algorithms
    // Cleared per scramble so entries from an earlier call never take part in the repeat checks.
    history.clear()
    return (0 until size)
      .map { index ->
        val family = allowed[randomIndex(allowed.size)]
        val move = pickMove(index, family)
        // Keeps every family except the one holding the move; a move found in no family leaves all
        // families allowed.
        val acceptableFamilies = algorithms.indices
          .filter { moveToGroup[move]?.let { sameFamily -> it != sameFamily } ?: true }
          .map { algorithms[it] }
        allowed = acceptableFamilies
        // The suffix is drawn on its own, e.g. "R" plus "'" gives "R'".
        move + separators[randomIndex(separators.size)]
      }
      .joinToString(" ") { it }
  }

  override fun notation(): String = super.notation()

  /**
   * Picks a move of [family] for [position], avoiding a repeat of the last
   * two-move pair, and records it in [history].
   */
  open fun pickMove(position: Int, family: List<String>): String {
    // A one-move family has no other move to redraw, so the loops below could never end.
    if (family.size == 1) {
      return family.randomMove()
    }
    var move: String
    if (history.size >= 3) {
      // Redraws a move that would repeat the pair before it, e.g. after R U R, a U is redrawn.
      val previousPair = history[position - 3] + history[position - 2]
      val last = history[position - 1]
      move = family.randomMove()
      while (previousPair == last + move) {
        move = family.randomMove()
      }
    } else {
      move = family.randomMove()
    }
    // Limit how often the move shows up among the last four moves.
    if (this is RepeatLimitedGenerator && history.size >= 5) {
      val recent = history.subList(history.size - 4, history.size)
      // contains matches substrings, so a "U" also counts recorded "Uw" moves.
      while (recent.count { it.contains(move) } >= 2) {
        move = family.randomMove()
      }
    }
    history.add(move)
    return move
  }

  private fun List<String>.randomMove(): String = this[randomIndex(size)]
}
