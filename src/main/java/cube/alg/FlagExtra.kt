package cube.alg

/**
 * A yes/no option of a case diagram, stored as [value] (1 for yes): the last-layer icon shows the
 * side stickers when it is 1.
 */
class FlagExtra(
    val value: Int
): NotationBase(4) {
  override fun toIndices(): List<Int> {
    return (super.toIndices() + value)
  }

  override fun equals(other: Any?): Boolean {
    return toIndices() == (other as? FlagExtra)?.toIndices()
  }

  override fun hashCode(): Int {
    return toIndices().hashCode()
  }
}
