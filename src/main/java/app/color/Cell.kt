package app.color

import app.color.algorithm.Algorithm2

/**
 * A piece position [key] and the colours that stand there, one on each of the key's surfaces: the
 * given colours in order, and the surface's emptyCell where none is given.
 */
abstract class Cell<S : Surface>(val key: Holder<S>, colors: List<ThemeColor>) {

    val colorMap: MutableMap<S, ThemeColor> = LinkedHashMap<S, ThemeColor>().apply {
        key.colors.forEachIndexed { i, surface -> put(surface, colors.getOrNull(i) ?: surface.emptyCell) }
    }

    /** The colours by surface (the same map as [colorMap]). */
    val colors: MutableMap<S, ThemeColor> get() = colorMap

    /** The colours by surface (the same map as [colorMap]). */
    val stickers: MutableMap<S, ThemeColor> get() = colorMap

    /** The dial colours by surface, for puzzles whose colours carry a dial position. */
    val degrees: Map<S, ThemeColor> get() = colorMap

    /** The colours by surface (the same map as [colorMap]), as the cube views name it. */
    val surfaceMap: MutableMap<S, ThemeColor> get() = colorMap

    /** The position this piece stands at; diagrams key its stickers by it. */
    val color: Holder<S> get() = key

    /** The position this piece stands at. */
    val holder: Holder<S> get() = key

    /** Whether a sticker lies on [surface]. */
    fun hasSurface(surface: Surface): Boolean = colorMap.keys.any { it == surface }

    /** The flag bits of the surfaces that carry stickers, joined. */
    fun flags(): Int = colorMap.keys.fold(0) { flags, surface -> flags or surface.value }

    /**
     * Applies a move to this piece and returns its colours afterwards. Families override either
     * this or [colorsFor].
     */
    open fun apply(action: Algorithm2): Map<S, ThemeColor> = colorsFor(action)

    /**
     * The colours after [action] turned them, keyed by the surfaces they are turned onto. The
     * colours here stay as they are; the model hands the result to the piece position with those
     * surfaces.
     */
    @Suppress("UNCHECKED_CAST")
    open fun colorsFor(action: Algorithm2): Map<S, ThemeColor> =
        colorMap.entries.associate { (surface, color) -> surface.rotate(action.axis, action.amount) as S to color }

    /** Applies [action] to the colours and returns them by surface. */
    open fun turnSurfaces(action: Algorithm2): Map<S, ThemeColor> = apply(action)

    /** Replaces the colours by the given surface and colour pairs. */
    fun setSurfaces(surfaces: List<Pair<S, ThemeColor>>) {
        colorMap.clear()
        surfaces.forEach { (surface, color) -> colorMap[surface] = color }
    }

    /** Paints this piece's sticker on [surface] with [color]; a surface it lacks is left alone. */
    @Suppress("UNCHECKED_CAST")
    fun setFaceColor(color: ThemeColor, surface: Surface) {
        if (hasSurface(surface)) colorMap[surface as S] = color
    }

    /** Takes the colours of [colors], keyed by this position's surfaces. */
    @Suppress("UNCHECKED_CAST")
    internal fun takeColors(colors: Map<out Surface, ThemeColor>) {
        setSurfaces(colors.entries.map { (surface, color) -> surface as S to color })
    }

    /** The position this piece stands at, as the arrows of the colour screens name it. */
    val index: Holder<S> get() = key
    open val position: Holder<S> get() = key

    /** The position this piece stands at, as the tile pieces name it. */
    val state: Holder<S> get() = key

    /** The position this piece stands at, as the tetrahedron pieces name it. */
    val block: Holder<S> get() = key

    /** The colours by surface (the same map as [colorMap]), as the tetrahedron pieces name it. */
    val surfaces: MutableMap<S, ThemeColor> get() = colorMap

    /** Whether a sticker lies on [layer] (see [hasSurface]). */
    fun hasLayer(layer: Surface): Boolean = hasSurface(layer)

    /** The flag bits of the surfaces that carry stickers (see [flags]). */
    fun mask(): Int = flags()
}
