/*
 * Holds a ten-cell clock state and two pieces of board-wide state: a flipped flag and four pin
 * flags. applyAlgorithm first updates that state by move type. For other Algorithm2 moves it then
 * passes the move to every cell the move collects. faces() reads both degree readings of cells 0
 * to 8 and pairs each side with the current pins.
 */
package app.clock.pattern

import app.color.AlgorithmFactory
import app.color.Algorithms.Algorithm
import app.color.Algorithms.Algorithm2
import app.color.DegreeSource

class ClockBoard : AlgorithmFactory<ClockCell, ClockColor>() {

    /**
     * Keys 0 to 9 are created, but faces() reads only keys 0 to 8.
     */
    override val cellCount: Int = 10

    init {
        for (i in 0 until cellCount)
            cells.put(ClockKey(i), ClockCell(i))
    }

    /**
     * Starts true, is toggled by each YAxisRule, and selects which pattern set pillarsFor returns.
     */
    var flipped = true
    var pillars: List<Boolean> = listOf(false, false, false, false)

    override fun applyAlgorithm(alg: Algorithm): Boolean {
        // YAxisRule and Quadrant are also Algorithm2, but they match the earlier branches first,
        // so they change only board state and never reach the cells. For a flipped board with
        // clear pins, Quadrant on ZoneOne sets [T,F,F,F], and a second one clears it again.
        when (alg) {
            is YAxisRule -> flipped = !flipped
            is Quadrant -> pillars =
                pillarsFor(alg.axis as Axis).zip(pillars).map { (a, b) -> a xor b }
            is Algorithm2 -> {
                // A single axis replaces the pins outright, while an axis list folds the patterns
                // with XOR.
                when (alg) {
                    is AxisBase -> pillars = pillarsFor(alg.axis as Axis)
                    is AxisListBase -> {
                        var current = listOf(false, false, false, false)
                        // Unflipped ZoneOne [T,F,T,T] xor ZoneTwo [F,T,T,T] gives [T,T,F,F].
                        alg.axisList.forEach { axis ->
                            current =
                                current.zip(pillarsFor(axis)).map { (a, b) -> a xor b }
                        }
                        pillars = current
                    }
                }
                // Pins are set before the cells turn, and every collected cell gets the same move.
                alg.collectCells(this).forEach { list ->
                    list.forEach { cell ->
                        cell.apply(alg)
                    }
                }
            }
        }
        // Always reports success.
        return true
    }

    fun faces(): List<ClockFace> {
        // Zero-filled, so a key with no cell keeps degree 0.
        val mine = MutableList(9) { 0 }
        val theirs = MutableList(9) { 0 }
        for (key in mine.indices)
            cells[ClockKey(key)]?.let { cell ->
                mine[key] = (cell.colorMap[ClockColor.ClockColorOne] as DegreeSource).degree
                theirs[key] = (cell.colorMap[ClockColor.ClockColorTwo] as DegreeSource).degree
            }
        // Both faces share the same pins list.
        return listOf(
            ClockFace(mine, pillars),
            ClockFace(theirs, pillars),
        )
    }

    data class ClockFace(val degree: List<Int>, val pillar: List<Boolean>)

    /**
     * When flipped, each zone raises only its own pin; otherwise it raises three. ZoneY returns
     * the current pins unchanged.
     */
    fun pillarsFor(axis: Axis): List<Boolean> = when (axis) {
        is Axis.ZoneOne -> if (flipped) {
            listOf(true, false, false, false)
        } else {
            listOf(true, false, true, true)
        }

        is Axis.ZoneTwo -> if (flipped) {
            listOf(false, true, false, false)
        } else {
            listOf(false, true, true, true)
        }

        is Axis.ZoneThree -> if (flipped) {
            listOf(false, false, true, false)
        } else {
            listOf(true, true, true, false)
        }

        is Axis.ZoneFour -> if (flipped) {
            listOf(false, false, false, true)
        } else {
            listOf(true, true, false, true)
        }

        is Axis.ZoneY -> pillars
    }

    override fun toString(): String = faces().toString()
}
