package app.beltadex.scramble

// Accepts a scramble with at least two of each wide move, none of them making up
// half of all wide moves or more, and 32 to 64 wide moves in all.
class WideRule : ScrambleGenerator(80, listOf(listOf("U", "D", "Uw", "Dw", "3Uw"), listOf("F", "B", "Fw", "Bw", "3Fw"), listOf("R", "L", "Rw", "Lw", "3Rw"))) {
  override fun isSolvable(scramble: String): Boolean {

    var numUw = 0
    var numFw = 0
    var numRw = 0
    var numDw = 0
    var numBw = 0
    var numLw = 0

    // Moves are split on single spaces. Plain face turns add to no counter, so only wide moves
    // reach sum.
    for (move in scramble.split(" ")) {
      if (move.contains("Uw")) numUw++
      else if (move.contains("Fw")) numFw++
      else if (move.contains("Rw")) numRw++
      else if (move.contains("Dw")) numDw++
      else if (move.contains("Bw")) numBw++
      else if (move.contains("Lw")) numLw++
    }
    val sum = numUw + numFw + numRw + numDw + numBw + numLw
    // Six faces needing at least 2 each means sum is at least 12. With sum 32, every count must
    // lie in 2..15.
    return numUw >= 2 && numUw < sum / 2 && numFw >= 2 && numFw < sum / 2 && numRw >= 2 && numRw < sum / 2 &&
            numDw >= 2 && numDw < sum / 2 && numBw >= 2 && numBw < sum / 2 && numLw >= 2 && numLw < sum / 2
            && sum in 32..64
  }
}
