/*
 * Builds random scramble strings from uppercase moves and lowercase face moves, and tests whether
 * a scramble is acceptable. The face set and run length are drawn once when the object is built,
 * so every generate() call on one instance keeps them. isSolvable() replays the scramble on a
 * TileModel and copies four surfaces' colors into StickerState arrays. It then rejects the
 * scramble when color-uniformity counts pass their limits.
 */
package app.beltadex.scramble

import app.board.layout.SingleSurfaceBlock
import app.board.layout.Surface
import app.board.layout.TileModel
import app.color.ThemeColor
import app.core.combineFlags
import app.puzzle.algorithm.AlgorithmParser
import app.util.isValid
import app.util.notation
import app.util.randomIndex
import app.util.sampleWeightedIndex

@Suppress("SwallowedException", "SpreadOperator", "EmptyBlock", "NestedBlockDepth")
class BeltadexScrambler2 : Scrambler {

    /**
     * Lowercase names used only for the closing moves, one per selected face.
     */
    private val faces = listOf("l", "r", "b", "u")
    private val moves = listOf("L", "R", "B", "U")
    private val suffixes = listOf("", "'")

    /**
     * Picks a count of one to four faces by index, then one of every combination of that size.
     * Combinations keep ascending order, so u always comes last when present.
     */
    private val selectedFaces = when (randomIndex(faces.size)) {
        0 -> listOf(faces[randomIndex(faces.size)])
        1 -> listOf(
            listOf(0, 1), listOf(0, 2), listOf(0, 3), listOf(1, 2), listOf(1, 3), listOf(2, 3)
        )[randomIndex(6)].map { faces[it] }
        2 -> listOf(
            listOf(0, 1, 2), listOf(0, 1, 3), listOf(0, 2, 3), listOf(1, 2, 3)
        )[randomIndex(4)].map { faces[it] }
        else -> faces
    }
    /**
     * Run length is a base of 8, 7, 7 or 6, chosen by face count, plus the index
     * sampleWeightedIndex returns for that weight list.
     */
    private val tipCount = when (selectedFaces.size) {
        1 -> 8 + sampleWeightedIndex(listOf(3, 7))
        2 -> 7 + sampleWeightedIndex(listOf(2, 5, 3))
        3 -> 7 + sampleWeightedIndex(listOf(3, 5, 2))
        else -> 6 + sampleWeightedIndex(listOf(2, 3, 3, 2))
    }
    /**
     * Exactly fills the array in generate(). Two faces with tipCount 8 give 10 slots.
     */
    private val totalLength = selectedFaces.size + tipCount

    override fun notation() = notation(this)

    override fun generate(): String {
        val ss = Array(totalLength) { "" }
        val size = selectedFaces.size
        // Fills from the back and keeps face order: with faces [l, u] and 10 slots, slot 9 gets u
        // and slot 8 gets l.
        for (i in 0 until size) {
            ss[totalLength - i - 1] = selectedFaces[size - i - 1] + suffixes[randomIndex(suffixes.size)]
        }
        // Starting at -1 lets the first draw take any index. After that, redrawing on the previous
        // index means R R and R R' never sit side by side, while R U R can.
        var previous = -1
        for (i in 0 until tipCount) {
            var index: Int
            do {
                index = randomIndex(moves.size)
            } while (index == previous)
            ss[i] = moves[index] + suffixes[randomIndex(suffixes.size)]
            previous = index
        }
        return ss.joinToString(" ") { it }
    }

    @Suppress("CyclomaticComplexMethod", "MagicNumber", "ReturnCount", "LongMethod")
    override fun isSolvable(scramble: String): Boolean {
        // Scrambled puzzle state; only TOP, LEFT, RIGHT and BOTTOM colors are read below.
        val tiles = TileModel(false)
        val algorithm = AlgorithmParser.parse(6, scramble)
        tiles.load(algorithm)

        val top = StickerState()
        val left = StickerState()
        val right = StickerState()
        val bottom = StickerState()

        // Centers fill slots 2, 5, 7 by block level, which must be 0 to 2 for setEdgeColor. Other
        // surface keys are ignored.
        for (center in tiles.centers) {
            val level = (center.holder as SingleSurfaceBlock).level

            center.colors.forEach { (k, v) ->
                when (k) {
                    Surface.BOTTOM -> {
                        bottom.setEdgeColor(level, v, true)
                    }
                    Surface.TOP -> {
                        top.setEdgeColor(level, v, false)
                    }
                    Surface.LEFT -> {
                        left.setEdgeColor(level, v, false)
                    }
                    Surface.RIGHT -> {
                        right.setEdgeColor(level, v, false)
                    }
                    else -> {}
                }
            }
        }

        // Each listed pair fills slot 1, 3 or 6 on both surfaces. Flags matching none of the six
        // pairs are skipped, and a missing color for a matched surface throws at !!.
        for (edge in tiles.edges) {
            when (edge.flags()) {
                combineFlags(Surface.TOP, Surface.LEFT) -> {
                    top.setColor(1, edge.colors[Surface.TOP]!!)
                    left.setColor(3, edge.colors[Surface.LEFT]!!)
                }
                combineFlags(Surface.TOP, Surface.RIGHT) -> {
                    top.setColor(3, edge.colors[Surface.TOP]!!)
                    right.setColor(1, edge.colors[Surface.RIGHT]!!)
                }
                combineFlags(Surface.TOP, Surface.BOTTOM) -> {
                    top.setColor(6, edge.colors[Surface.TOP]!!)
                    bottom.setColor(3, edge.colors[Surface.BOTTOM]!!)
                }
                combineFlags(Surface.LEFT, Surface.BOTTOM) -> {
                    left.setColor(6, edge.colors[Surface.LEFT]!!)
                    bottom.setColor(1, edge.colors[Surface.BOTTOM]!!)
                }
                combineFlags(Surface.RIGHT, Surface.BOTTOM) -> {
                    right.setColor(6, edge.colors[Surface.RIGHT]!!)
                    bottom.setColor(6, edge.colors[Surface.BOTTOM]!!)
                }
                combineFlags(Surface.LEFT, Surface.RIGHT) -> {
                    left.setColor(1, edge.colors[Surface.LEFT]!!)
                    right.setColor(3, edge.colors[Surface.RIGHT]!!)
                }
            }
        }

        // A corner is identified by the surface it lacks, checked in this order. It fills slot 0,
        // 4 or 8 on its three surfaces.
        for (corner in tiles.corners) {
            when {
                !corner.colors.containsKey(Surface.RIGHT) -> {
                    left.setColor(8, corner.colors[Surface.LEFT]!!)
                    top.setColor(4, corner.colors[Surface.TOP]!!)
                    bottom.setColor(0, corner.colors[Surface.BOTTOM]!!)
                }
                !corner.colors.containsKey(Surface.LEFT) -> {
                    right.setColor(4, corner.colors[Surface.RIGHT]!!)
                    top.setColor(8, corner.colors[Surface.TOP]!!)
                    bottom.setColor(8, corner.colors[Surface.BOTTOM]!!)
                }
                !corner.colors.containsKey(Surface.TOP) -> {
                    right.setColor(8, corner.colors[Surface.RIGHT]!!)
                    left.setColor(4, corner.colors[Surface.LEFT]!!)
                    bottom.setColor(4, corner.colors[Surface.BOTTOM]!!)
                }
                !corner.colors.containsKey(Surface.BOTTOM) -> {
                    right.setColor(0, corner.colors[Surface.RIGHT]!!)
                    left.setColor(0, corner.colors[Surface.LEFT]!!)
                    top.setColor(0, corner.colors[Surface.TOP]!!)
                }
            }
        }

        // Rejects if the center slots 2, 5, 7 of any surface share one color. A null slot counts
        // as its own set entry. The next check does the same for the edge slots 1, 3, 6.
        if (top.countColorsOnEdges() == 1
            || left.countColorsOnEdges() == 1
            || right.countColorsOnEdges() == 1
            || bottom.countColorsOnEdges() == 1
        ) {
            return false
        }

        if (top.countColorsOnTips() == 1
            || left.countColorsOnTips() == 1
            || right.countColorsOnTips() == 1
            || bottom.countColorsOnTips() == 1
        ) {
            return false
        }

        // Any single-colored five-slot group rejects.
        if (top.countColorsOnFaces() > 0
            || left.countColorsOnFaces() > 0
            || right.countColorsOnFaces() > 0
            || bottom.countColorsOnFaces() > 0
        ) {
            return false
        }

        // Uniform four-slot groups are summed over all surfaces; at most one passes.
        val layers = top.countColorsOnLayers() +
            left.countColorsOnLayers() +
            right.countColorsOnLayers() +
            bottom.countColorsOnLayers()

        if (layers > 1) {
            return false
        }

        // Each surface may have at most one uniform ring triple, and the running total must stay
        // below 3. Counts 1, 1, 0, 1 reach 3 at bottom and reject.
        var rings = top.countColorsOnRings()
        if (rings > 1) {
            return false
        }
        if (rings >= 3) {
            return false
        }
        val leftRings = left.countColorsOnRings()
        if (leftRings > 1) {
            return false
        }
        rings += leftRings
        if (rings >= 3) {
            return false
        }
        val rightRings = right.countColorsOnRings()
        if (rightRings > 1) {
            return false
        }
        rings += rightRings
        if (rings >= 3) {
            return false
        }
        val bottomRings = bottom.countColorsOnRings()
        if (bottomRings > 1) {
            return false
        }
        rings += bottomRings
        if (rings >= 3) {
            return false
        }

        isValid(this, scramble)
        return true
    }

    // Sticker colors of one face, indexed 0..8
    private class StickerState {
        /**
         * Null until set. isSolvable fills slots 0, 4, 8 from corners, 1, 3, 6 from edges and 2,
         * 5, 7 from centers.
         */
        private val colors = arrayOfNulls<ThemeColor>(9)

        fun setColor(k: Int, color: ThemeColor) {
            colors[k] = color
        }

        /**
         * Maps level 0, 1, 2 to slots 2, 5, 7, or to 2, 7, 5 when m is true (BOTTOM), so level 1
         * lands in slot 7 there. Levels outside 0..2 throw.
         */
        fun setEdgeColor(k: Int, color: ThemeColor, m: Boolean) {
            val mm = if (m) listOf(2, 7, 5) else listOf(2, 5, 7)
            colors[mm[k]] = color
        }

        fun countColorsOnEdges(): Int {
            return listOf(2, 5, 7).map { colors[it] }.toSet().size
        }

        /**
         * For each of three four-slot groups, counts the position triples that are single-colored.
         * A group colored A, A, A, B adds 1, since only positions 0, 1, 2 match. A fully uniform
         * group adds 3.
         */
        fun countColorsOnRings(): Int {
            var cycle = 0
            val pairs = listOf(listOf(0, 1, 2, 3), listOf(1, 4, 5, 6), listOf(3, 6, 7, 8))
            val combos = listOf(listOf(0, 1, 2), listOf(1, 2, 3), listOf(0, 2, 3))
            for (combo in combos) {
                for (pair in pairs) {
                    val c = combo.map { m -> colors[pair[m]] }
                    if (c.toSet().size == 1) {
                        cycle++
                    }
                }
            }
            return cycle
        }

        fun countColorsOnTips(): Int {
            return listOf(1, 3, 6).map { colors[it] }.toSet().size
        }

        /**
         * All-null groups count too, since their set has one element.
         */
        fun countColorsOnFaces(): Int {
            var h = 0
            val faces = listOf(listOf(4, 5, 6, 7, 8), listOf(0, 1, 2, 4, 5), listOf(0, 2, 3, 7, 8))
            for (face in faces) {
                if (face.map { colors[it] }.toSet().size == 1) {
                    h++
                }
            }
            return h
        }

        /**
         * Groups overlap, so one area can count twice: slots 4 to 8 all equal match both 4,5,6,7
         * and 5,6,7,8.
         */
        fun countColorsOnLayers(): Int {
            var h = 0
            val layers = listOf(
                listOf(4, 5, 6, 7),
                listOf(5, 6, 7, 8),
                listOf(0, 1, 2, 4),
                listOf(1, 2, 4, 5),
                listOf(0, 2, 3, 7),
                listOf(2, 3, 7, 8)
            )
            for (layer in layers) {
                if (layer.map { colors[it] }.toSet().size == 1) {
                    h++
                }
            }
            return h
        }

        override fun toString() = "colors:  ${colors.map { it?.colorId }}"
    }
}
