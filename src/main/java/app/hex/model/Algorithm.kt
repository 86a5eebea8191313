package app.hex.model

import app.color.AlgorithmFactory
import app.color.algorithm.Algorithm2
import app.color.Surface as ColorSurface

/** A piece of the cube model (see Vertex), as the move classes group them. */
typealias Cell = app.color.Cell<*>

/** The parser's name for a cube move. */
typealias CubeMove = Algorithm

/**
 * A move of the NxN cube: [sliceIndex] quarter turns (negative: the other way) about [axis] of
 * the pieces its groups name. Each group lists positions in the order a quarter turn carries the
 * pieces: face corners ([layerCells]), edge pieces ([ringCells]) and centers ([cellGroups]).
 *
 * Moves name their parts differently; each overrides one name of each chain: the type code
 * ([typeCode] as property or function, or [getPriority]), the letter ([suffix] as property or
 * function, or [getName]), the encoding ([indices] as property or function) and the inverse
 * ([inverse], [getInverse] or [mirror]).
 */
abstract class Algorithm(axis: Axis, val sliceIndex: Int) : Algorithm2(axis, sliceIndex) {

    open val typeCode: Int get() = getPriority()
    open fun getPriority(): Int = 0
    open fun typeCode(): Int = typeCode

    open val suffix: String get() = getName()
    open fun getName(): String = ""
    override fun suffix(): String = suffix

    open val indices: List<Int> get() = listOf(typeCode(), sliceIndex)
    open fun indices(): List<Int> = indices

    override fun inverse(): Algorithm2 = getInverse()
    open fun getInverse(): Algorithm2 = mirror()
    open fun mirror(): Algorithm2 = throw UnsupportedOperationException("no inverse for ${javaClass.simpleName}")

    override fun priority(): Int = typeCode()

    override fun encode(): List<Int> = indices()

    override fun notation(): String = suffix()

    /** The turn count as cube notation writes it: none for 1, ' for -1, 2 for 2, 2' for -2. */
    override fun sign(): String = when {
        sliceIndex == 1 -> ""
        sliceIndex == -1 -> "'"
        sliceIndex < 0 -> "${-sliceIndex}'"
        else -> sliceIndex.toString()
    }

    /** Groups of centers. */
    open fun cellGroups(model: HexBoardModel): List<List<Cell>> = emptyList()

    /** Groups of corners. */
    open fun layerCells(model: HexBoardModel): List<List<Cell>> = emptyList()

    /** Groups of edge pieces. */
    open fun ringCells(model: HexBoardModel): List<List<Cell>> = emptyList()

    /**
     * The groups of one quarter turn, arranged for [sliceIndex] quarter turns: as they are for one,
     * each four-cycle split into its two swaps for a half turn, and each reversed for a turn back.
     */
    override fun collectCells(model: AlgorithmFactory<*, *>): List<List<Cell>> {
        if (model !is HexBoardModel) return emptyList()
        val groups = cellGroups(model) + layerCells(model) + ringCells(model)
        return when (((sliceIndex % 4) + 4) % 4) {
            1 -> groups
            2 -> groups.flatMap { g -> if (g.size == 4) listOf(listOf(g[0], g[2]), listOf(g[1], g[3])) else listOf(g) }
            3 -> groups.map { g -> if (g.isEmpty()) g else listOf(g[0]) + g.drop(1).reversed() }
            else -> emptyList()
        }
    }

    /** Each face goes where the turn about [axis] sends it. */
    override fun faceMap(groups: List<List<Cell>>): Map<ColorSurface, ColorSurface>? =
        Surface.all().associate { it as ColorSurface to it.rotate(axis, sliceIndex) }

    /** The center position of [surface] at [row] and [col]. */
    fun holder(surface: Surface, row: Int, col: Int): Cycle = Cycle(surface, row, col)

    fun centerAt(surface: Surface, row: Int, col: Int): Cycle = Cycle(surface, row, col)

    /** The corner position on the three faces. */
    fun cornerCycle(surface1: Surface, surface2: Surface, surface3: Surface): CornerCycle =
        CornerCycle(surface1, surface2, surface3)

    fun cornerOf(surface1: Surface, surface2: Surface, surface3: Surface): CornerCycle =
        CornerCycle(surface1, surface2, surface3)

    /** The edge position between the two faces at [index] along the edge. */
    fun surfaceMove(surface1: Surface, surface2: Surface, index: Int): DoubleSurfaceMove =
        DoubleSurfaceMove(surface1, surface2, index)

    fun edgeAt(surface1: Surface, surface2: Surface, index: Int): DoubleSurfaceMove =
        DoubleSurfaceMove(surface1, surface2, index)

    fun edgeOf(surface1: Surface, surface2: Surface, index: Int): DoubleSurfaceMove =
        DoubleSurfaceMove(surface1, surface2, index)
}
