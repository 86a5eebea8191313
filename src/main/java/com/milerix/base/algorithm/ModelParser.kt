package com.milerix.base.algorithm

import app.board.layout.TileModel
import app.color.AlgorithmFactory
import app.color.Holder
import app.color.Surface
import app.color.ThemeColor
import app.color.algorithm.Algorithm2
import app.core.JsonUtils
import app.geometry.shape.Board as SkewbBoard
import app.geometry.turn.Board as SquareOneBoard
import app.hex.model.HexBoardModel
import app.hex.model.XPattern
import app.hex.model.YPattern
import app.hex.model.ZPattern
import app.piece.DodecahedronModel
import com.google.gson.reflect.TypeToken
import cube.alg.AlgorithmParser
import cube.alg.AlgorithmsExtra
import cube.alg.ArrowExtra
import cube.alg.CountExtra
import cube.alg.Degree
import cube.alg.NotationBase
import cube.alg.ShapeSpec

/**
 * A case's diagram as saved: the puzzle with its sticker colours, the thumbnail's form (header)
 * and the notation extras drawn over it (arrows, the direction, the turn...).
 */
class ShapeBundle(val model: AlgorithmFactory<*, *>, val header: ShapeSpec, val extras: List<NotationBase>)

/**
 * The saved form of a diagram (the serialization of cases and colour templates): a JSON array of
 * three lists of integer lists, each piece's sticker colours (colour ids, in the puzzle's piece and
 * sticker order), then the header (ShapeSpec's list form) and the puzzle type, then each extra's
 * index list. It opens with "[[[", the mark by which the thumbnail loader claims it.
 */
object ModelParser {

    private val savedType = object : TypeToken<List<List<List<Int>>>>() {}.type

    fun serialize(model: AlgorithmFactory<*, *>, header: ShapeSpec, extras: List<NotationBase> = listOf()): String =
        JsonUtils.gson.toJson(listOf(
            model.cells.values.map { cell -> cell.colorMap.values.map { it.colorId } },
            listOf(listOf(1, header.shapeType, header.size), listOf(puzzleType(model))),
            extras.map { it.toIndices() }))

    /** The puzzle of a saved diagram, or null when the text is not one. */
    fun parse(text: String): AlgorithmFactory<*, *>? = deserializeToThumbnail(text)?.model

    fun deserializeToThumbnail(text: String): ShapeBundle? {
        val saved: List<List<List<Int>>> = runCatching { JsonUtils.gson.fromJson<List<List<List<Int>>>>(text, savedType) }.getOrNull() ?: return null
        val (colors, form, extras) = saved.takeIf { it.size == 3 } ?: return null
        val header = ShapeSpec.fromList(form.getOrNull(0) ?: return null) ?: return null
        val model = AlgorithmParser.modelOf(form.getOrNull(1)?.firstOrNull() ?: return null) ?: return null
        model.cells.values.zip(colors).forEach { (cell, ids) ->
            cell.colorMap.keys.toList().zip(ids).forEach { (surface, id) -> themeColor(id)?.let { cell.setFaceColor(it, surface) } }
        }
        return ShapeBundle(model, header, extras.mapNotNull { extraOf(model, it) })
    }

    /** The puzzle type of [model], as cases and templates number puzzles (0 to 5 the cubes 2x2 to 7x7). */
    fun puzzleType(model: AlgorithmFactory<*, *>): Int = when (model) {
        is HexBoardModel -> model.size - 2
        is TileModel -> 6
        is DodecahedronModel -> 7
        is SquareOneBoard -> 8
        is SkewbBoard -> 9
        else -> 10
    }

    /** The colour with [id]: the sealed family's objects, looked up by their colour ids. */
    private val themeColors: List<ThemeColor> by lazy {
        ThemeColor::class.java.declaredClasses.mapNotNull { cls ->
            runCatching { cls.getField("INSTANCE").get(null) as? ThemeColor }.getOrNull()
        }
    }

    private fun themeColor(id: Int): ThemeColor? = themeColors.find { it.colorId == id }

    /** The direction moves that the cube screen offers, to read an AlgorithmsExtra back. */
    private val directions: List<Algorithm2> by lazy {
        listOf(XPattern(1), XPattern(-1), XPattern(2), YPattern(1), YPattern(-1), YPattern(2), ZPattern(-1), ZPattern(1), ZPattern(2))
    }

    /** Reads one extra back from its index list; kinds this form does not know are left out. */
    private fun extraOf(model: AlgorithmFactory<*, *>, indices: List<Int>): NotationBase? = when (indices.firstOrNull()) {
        1 -> {
            val parts = splitOn(indices.drop(2), -1)
            val start = parts.getOrNull(0)?.let { holderOf(model, it) }
            val startSurface = parts.getOrNull(1)?.singleOrNull()?.let { surfaceOf(model, it) }
            val end = parts.getOrNull(2)?.let { holderOf(model, it) }
            val endSurface = parts.getOrNull(3)?.singleOrNull()?.let { surfaceOf(model, it) }
            if (start != null && startSurface != null && end != null && endSurface != null) ArrowExtra(start, startSurface, end, endSurface) else null
        }
        2 -> indices.getOrNull(1)?.let { Degree(it) }
        3 -> indices.getOrNull(1)?.let { CountExtra(it) }
        4 -> indices.getOrNull(1)?.let { cube.alg.FlagExtra(it) }
        5 -> AlgorithmsExtra(splitOn(indices.drop(1), -999).mapNotNull { code -> directions.find { it.toMoveList() == code } })
        else -> null
    }

    /** The runs of [list] between the [separator]s. */
    private fun splitOn(list: List<Int>, separator: Int): List<List<Int>> =
        if (list.isEmpty()) listOf() else list.fold(mutableListOf(mutableListOf<Int>())) { runs, value ->
            if (value == separator) runs.add(mutableListOf()) else runs.last().add(value)
            runs
        }

    private fun holderOf(model: AlgorithmFactory<*, *>, indices: List<Int>): Holder<*>? =
        model.cells.keys.find { it.toIndexList() == indices }

    private fun surfaceOf(model: AlgorithmFactory<*, *>, value: Int): Surface? =
        model.cells.values.flatMap { it.colorMap.keys }.find { it.value == value }
}
