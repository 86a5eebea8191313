package app.beltadex.scramble

/**
 * Scrambler of 60 moves sampled from outer-face pairs and wide slices
 * (`Uw` etc.).
 */
class BigCubeGenerator : ScrambleGenerator(
  size = 60,
  algorithms = listOf(
    listOf("U", "D", "Uw", "Dw"),
    listOf("F", "B", "Fw", "Bw"),
    listOf("R", "L", "Rw", "Lw"),
  ),
) {

  /**
   * Wide moves must stay between 2 and half of total, on every face, and the
   * total must fall within 24..36.
   */
  override fun isSolvable(scramble: String): Boolean {
    var uw = 0
    var fw = 0
    var rw = 0
    var dw = 0
    var bw = 0
    var lw = 0
    scramble.split(" ").forEach { move ->
      when {
        // Suffixes still match, so "Uw'" and "Uw2" count as Uw; a plain "U" never does.
        move.contains("Uw") -> uw++
        move.contains("Fw") -> fw++
        move.contains("Rw") -> rw++
        move.contains("Dw") -> dw++
        move.contains("Bw") -> bw++
        move.contains("Lw") -> lw++
      }
    }
    val total = uw + fw + rw + dw + bw + lw
    // The upper bound is exclusive: with a total of 24, each face needs 2..11 wide moves.
    return uw in 2 until total / 2 &&
        fw in 2 until total / 2 &&
        rw in 2 until total / 2 &&
        dw in 2 until total / 2 &&
        bw in 2 until total / 2 &&
        lw in 2 until total / 2 &&
        total in 24..36
  }
}
