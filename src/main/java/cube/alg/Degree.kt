package cube.alg

/**
 * The turn of a Square-1 case's thumbnail, in degrees; the colour screen shows it as "90°".
 */
class Degree(
    val degrees: Int
): NotationBase(2) {
  /**
   * Always two entries, so 90 degrees gives [2, 90].
   */
  override fun toIndices(): List<Int> {
    return (super.toIndices() + degrees)
  }

  override fun equals(other: Any?): Boolean {
    return toIndices() == (other as? Degree)?.toIndices()
  }

  override fun hashCode(): Int {
    return toIndices().hashCode()
  }
}
