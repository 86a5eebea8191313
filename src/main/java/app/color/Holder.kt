package app.color

/**
 * Names one piece position by the surfaces it touches ([colors], in sticker order) and its
 * numbers ([intValues]; by default just [index]). Two holders of the same class with the same
 * surfaces (in any order) and numbers are the same position.
 *
 * Families give the surfaces as [colors], [layers] or [surfaces], and the sticker count as the
 * function or the property surfaceCount.
 */
abstract class Holder<S : Surface> {
    open val colors: List<S> get() = layers()
    open val index: Int get() = 0

    /** The surfaces of this position, in sticker order. */
    open fun layers(): List<S> = surfaces()
    open fun surfaces(): List<S> = cellList()
    open fun cellList(): List<S> = emptyList()

    /** The numbers that place this position (an index, an angle...). */
    open fun intValues(): List<Int> = getCellIndexes()
    open fun getCellIndexes(): List<Int> = listOf(index)

    /** How many stickers a piece here has. */
    open fun surfaceCount(): Int = surfaceCount
    open val surfaceCount: Int get() = count()
    open fun count(): Int = colors.size

    /**
     * The position encoded as numbers, as case extras store it: its sticker count (the kind), the
     * flag value of each surface, then its numbers.
     */
    /** What tells positions apart: holders of one position are equal. */
    fun id(): Holder<S> = this

    fun toIndexList(): List<Int> = listOf(surfaceCount()) + colors.map { it.value } + intValues()

    override fun equals(other: Any?): Boolean =
        other is Holder<*> && other.javaClass == javaClass &&
            other.intValues() == intValues() && other.colors.toSet() == colors.toSet()

    override fun hashCode(): Int = (javaClass.hashCode() * 31 + intValues().hashCode()) * 31 + colors.toSet().hashCode()

    /**
     * The value that diagrams key this position's stickers by: the holder itself, so two holders
     * of the same position give equal keys.
     */
    fun currentColor(): Holder<S> = this
}
