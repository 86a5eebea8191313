package app.color

import app.color.algorithm.Algorithm2

/**
 * A piece at the position [key], with a colour on each of the key's surfaces: the given colours in
 * order, and the surface's emptyCell where none is given.
 */
abstract class Cell<S : Surface>(val key: Holder<S>, colors: List<ThemeColor>) {

    val colorMap: MutableMap<S, ThemeColor> = LinkedHashMap<S, ThemeColor>().apply {
        key.colors.forEachIndexed { i, surface -> put(surface, colors.getOrNull(i) ?: surface.emptyCell) }
    }

    /** The colours by surface (the same map as [colorMap]). */
    val colors: MutableMap<S, ThemeColor> get() = colorMap

    /** The dial colours by surface, for puzzles whose colours carry a dial position. */
    val degrees: Map<S, ThemeColor> get() = colorMap

    /** The position this piece stands at; diagrams key its stickers by it. */
    val color: Holder<S> get() = key

    /** The position this piece stands at. */
    val holder: Holder<S> get() = key

    /**
     * Applies a move to this piece and returns its colours afterwards. Families override either
     * this or [colorsFor].
     */
    open fun apply(action: Algorithm2): Map<S, ThemeColor> = colorsFor(action)

    /** The piece's colours after [action]; by default the move leaves them. */
    open fun colorsFor(action: Algorithm2): Map<S, ThemeColor> = colorMap

    /** Applies [action] to the colours and returns them by surface. */
    open fun turnSurfaces(action: Algorithm2): Map<S, ThemeColor> = apply(action)

    /** Replaces the colours by the given surface and colour pairs. */
    fun setSurfaces(surfaces: List<Pair<S, ThemeColor>>) {
        colorMap.clear()
        surfaces.forEach { (surface, color) -> colorMap[surface] = color }
    }
}
