package app.beltadex.scramble

/** Placeholder scrambler whose scramble reports a failure. */
class FailedGenerator : Scrambler {
  /**
   * This text stands in for a scramble and holds no moves.
   */
  override fun generate() = "Generate scrambler failed!"
  override fun isSolvable(scramble: String) = super.isSolvable(scramble)
  override fun notation() = super.notation()
}
