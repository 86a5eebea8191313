package app.color

/**
 * Names one piece position by the surfaces it touches ([colors], in sticker order) and its
 * [index]. Two holders of the same class and index are the same position.
 */
abstract class Holder<S : Surface> {
    abstract val colors: List<S>
    abstract val index: Int

    override fun equals(other: Any?): Boolean =
        other is Holder<*> && other.javaClass == javaClass && other.index == index

    override fun hashCode(): Int = javaClass.hashCode() * 31 + index

    /**
     * The value that diagrams key this position's stickers by: the holder itself, so two holders
     * of the same position give equal keys.
     */
    fun currentColor(): Holder<S> = this
}
