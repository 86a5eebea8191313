/*
 * Builds a scramble of "(top,bottom)" offset pairs in three phases and keeps the dial positions it
 * produced. Each accepted pair rotates topState and bottomState with rotateList, and
 * normalizeState then trades the dials in 0..5 between them. generate() makes one opening pair,
 * then a run drawn from the mod-3 offset groups, then weighted pairs that keep dials off 5 and 11
 * and differ from lastMove. isSolvable() judges the states left by the last generate(), not the
 * text it receives, so it must run after generate().
 */
package app.beltadex.scramble

import app.util.isValid
import app.util.notation
import app.util.r
import app.util.sampleWeightedIndex
import timber.log.Timber

/**
 * Generates "(top,bottom)" turn sequences separated by " / ".
 */
class ClockScrambler : Scrambler {
    /**
     * This is the total pair count. generate() reads it without resetting it, and only notation()
     * redraws it.
     */
    private var moveLimit = r(2) + 12
    /**
     * Entry i of this list and of sidePositions weights offset i - 5, so the twelve entries cover
     * -5..6.
     */
    private val topPositions = listOf(
        39, 42 + 4, 78 + 8, 52 + 3,
        39, 90 + 9, 10 + 5, 42,
        49, 27, 14 + 4, 21
    )

    private val sidePositions = listOf(
        31 + 9, 50 + 9, 90 + 5, 61 + 3,
        31 + 15, 90 + 9, 2 + 8, 14 + 8,
        27 + 3, 20, 10 + 5, 13 + 5
    )
    private var extraValues = listOf(15, 35)
    private var lastMove = ""

    /**
     * Dial positions lie in 0..11, and a pair rotates every dial of a state by the same offset.
     */
    private var topState = listOf(0, 3, 6, 9)
    private var bottomState = listOf(1, 4, 7, 10)

    // Bottom offsets already tried for the current top turn
    private val usedBottomOffsets = mutableListOf<Int>()

    /**
     * Groups offsets by remainder mod 3: multiples of 3 give 0, -5, -2, 1 and 4 give 1, and -4,
     * -1, 2 and 5 give 2. Any other value, such as -6, gives -1.
     */
    private fun classifyOffset(dial: Int): Int {
        return when (dial) {
            0, 3, -3, 6 -> 0
            -5, -2, 1, 4 -> 1
            -4, -1, 2, 5 -> 2
            else -> -1
        }
    }

    override fun generate(): String {
        // Each scramble starts from the solved state, also when notation() draws again
        lastMove = ""
        topState = listOf(0, 3, 6, 9)
        bottomState = listOf(1, 4, 7, 10)
        val turnString = mutableListOf<String>()
        // Kind 2 is ruled out, so the opening pair is either a 0-group top with a 2-group bottom,
        // or a 1-group top with a bottom of 0, 3 or -3.
        var t = pickRandomTurn()
        while (t == 2) {
            t = pickRandomTurn()
        }
        val resTop: Int
        val resBottom: Int
        when (t) {
            0 -> {
                resTop = pickTopValue(false)
                resBottom = pickOtherValue()
            }
            1 -> {
                resTop = pickSideValue()
                resBottom = pickTopValue(true)
            }
            else -> {
                resTop = pickOtherValue()
                resBottom = pickSideValue()
            }
        }
        topState = rotateList(topState, resTop);
        bottomState = rotateList(bottomState, resBottom)
        turnString.add("($resTop,$resBottom)")
        normalizeState()
        lastMove = turnString.last()
        val warming = r(1) + 5
        val list1 = mutableListOf<String>()
        var i = 0
        while (i < warming) {
            t = pickRandomTurn()
            Timber.d("");
            while (true) {
                // The dials of a state share their remainder by 3, which the turn kinds move
                val first = topState.firstOrNull()!! % 3
                // Remainder 0 allows kinds 0 and 1, remainder 1 allows kinds 0 and 2, and any
                // other kind is redrawn.
                if (first == 0 && (t == 0 || t == 1) || first == 1 && (t == 0 || t == 2)) break
                t = pickRandomTurn()
            }
            Timber.d("scrambleColor  $t " + topState.toList().toString())
            val r1: Int
            val r2: Int
            when (t) {
                0 -> {
                    r1 = pickTopValue(false)
                    r2 = pickTopValue(true)
                    // A (0,0) pair is dropped, and continue restarts the outer loop without
                    // advancing i.
                    if (r1 == 0 && r2 == 0) continue
                }
                1 -> {
                    r1 = pickSideValue()
                    r2 = pickSideValue()
                }
                else -> {
                    r1 = pickOtherValue()
                    r2 = pickOtherValue()
                }
            }

            if (lastMove == "" + r1 + r2 + "") continue
            Timber.d("turn " + r1 + " " + r2 + " " + t + " " + topState.toList().toString())
            topState = rotateList(topState, r1)
            Timber.d("turn old ${topState.toString()}")
            bottomState = rotateList(bottomState, r2)

            i++
            list1.add("($r1,$r2)")
            lastMove = "($r1,$r2)"
            normalizeState()
        }
        turnString.addAll(list1)


        // The third phase fills what is left after the opening pair and the second phase; for
        // example, moveLimit 13 with warming 5 leaves 7 pairs.
        val warmingMore = moveLimit - warming - 1
        val list2 = mutableListOf<String>()
        var fc = 0
        var fp = -1
        i = 0
        while (i < warmingMore) {
            Timber.d("turn start")
            var c = 0
            while (true) {
                val t = sampleWeightedIndex(topPositions) - 5
                Timber.d("turn top start  ${topState}  ${t}")
                val candidateTop = rotateList(topState, t)

                Timber.d("turn top end  ${candidateTop}  $t   ${noForbiddenValues(candidateTop)}")
                // Avoid repeating the category of the previous top turn, up to a number of retries
                if (c <= 10 && fp == classifyOffset(t)) {
                    // Once c passes 10, a repeated category is let through. fp starts at -1, which
                    // no offset in -5..6 maps to, so the first draw is never skipped.
                    c++
                    continue
                }
                // A top turn that puts any dial on 5 or 11 is dropped, and the inner loop draws
                // again without counting it in c.
                if (noForbiddenValues(candidateTop)) {
                    fp = classifyOffset(t)
                    val categoryTop = classifyOffset(t)
                    usedBottomOffsets.clear()
                    var aa: Int
                    var candidateBottom: List<Int>
                    // Repeats while the pair would be (0,0) or the bottom turn puts a dial on 5 or
                    // 11.
                    do {
                        // The bottom offset must come from a mod-3 group other than the top's,
                        // except that a 0-group top excludes nothing.
                        val excluded = bottomCandidates(categoryTop)
                        val values = (-5 until 7).filter { dialTwist ->
                            dialTwist !in excluded && dialTwist !in usedBottomOffsets
                        }
                        // values and the filtered sidePositions are both in ascending offset
                        // order, so the k-th kept weight belongs to values[k].
                        val picked = if (values.isEmpty()) {
                            null
                        } else {
                            // Pick a random value from the remaining bottom twists based on their frequency
                            val value = values[sampleWeightedIndex(sidePositions.filterIndexed { index, _ ->
                                values.contains(index - 5)
                            })]
                            // Recording the pick makes each retry try a new offset. The list is
                            // cleared for every top turn that passes the dial check.
                            usedBottomOffsets.add(value)
                            value
                        }

                        aa = if (picked == null) {
                            // Nothing left, fall back to the offsets of the top turn's category
                            val valid = bottomCandidates(categoryTop)

                            valid[sampleWeightedIndex(sidePositions.filterIndexed { index, _ ->
                                valid.contains(index - 5)
                            })]
                        } else {
                            picked
                        }
                        Timber.d("bottom  $bottomState $aa")
                        candidateBottom = rotateList(bottomState, aa)

                        Timber.d("turn bottom end  ${candidateBottom}  ${categoryTop}  ${classifyOffset(aa)} ${aa}  ${noForbiddenValues(candidateBottom)}");
                    } while (t == 0 && aa == 0 || !noForbiddenValues(candidateBottom))
                    // A pair equal to lastMove is discarded without advancing i. break then makes
                    // the outer loop draw a fresh top turn.
                    if ("(${t},${aa})" != lastMove) {
                        topState = candidateTop
                        bottomState = candidateBottom
                        list2.add("(${t},${aa})")
                        normalizeState()
                        i++;
                        lastMove = "(${t},${aa})"
                    }
                    fc = 0;
                    break;
                }
            }
        }
        turnString.addAll(list2)
        // A trailing " /" is added when r(2) is 0. The extra normalizeState() call changes the
        // states that isSolvable() reads.
        return if (r(2) == 0 || fc != 0) {
            normalizeState()
            ((turnString.joinToString(" / ") { it })) + " /"
        } else {
            turnString.joinToString(" / ") { it }
        }
    }

    override fun isSolvable(scramble: String): Boolean {
        Timber.d("isLegal  ${scramble}  ${topState.toList()}  ${bottomState.toList()}")

        // Check if the top and bottom faces have valid distributions
        val top: List<Int> = (topState.toList())
        val bottom: List<Int> = (bottomState.toList())
        // normalizeState only moves dials between the lists, keeping eight in all, so the sizes
        // differ unless both hold four. Unequal sizes are accepted at once.
        if (topState.size != bottomState.size) {
            isValid(this, scramble)
            return true
        }
        // Equal steps mean evenly spaced dials; for example, 0, 3, 6, 9 gives steps 3, 3, 3 and
        // the scramble is rejected.
        val topDiff = listOf(top[1] - top[0], top[2] - top[1], top[3] - top[2])
        if (topDiff[0] == topDiff[1] && topDiff[1] == topDiff[2]) {
            return false
        }

        val bottomDiff = listOf(bottom[1] - bottom[0], bottom[2] - bottom[1], bottom[3] - bottom[2])
        if (bottomDiff[0] == bottomDiff[1] && bottomDiff[1] == bottomDiff[2]) {
            return false
        }

        // Also rejects two states with the same step pattern: 7, 10, 1, 4 and 8, 11, 2, 5 both
        // give 3, -9, 3.
        if (bottomDiff == topDiff) {
            return false
        }

        isValid(this, scramble)
        return true
    }

    /**
     * Unlike generate(), this also redraws moveLimit.
     */
    override fun notation(): String {
        lastMove = ""
        moveLimit = r(2) + 12
        topState = listOf(0, 3, 6, 9);
        bottomState = listOf(1, 4, 7, 10);

        return notation(this)
    }

    private fun noForbiddenValues(list: List<Int>): Boolean {
        if (list.isEmpty()) {
            return true
        }
        return list.none { it in listOf(11, 5) }
    }

    // Swaps the values in 0..5 between the top and bottom states
    private fun normalizeState() {
        // Dials outside 0..5 keep their order and the traded ones follow, so top 7, 10, 1, 4 with
        // bottom 3, 6, 9, 0 becomes top 7, 10, 3, 0 and bottom 6, 9, 1, 4.
        val st = topState.filter { it in 0..5 }.toMutableList()
        val sb = bottomState.filter { it in 0..5 }.toMutableList()
        topState =
            (topState.filter { it !in 0..5 } + sb).toMutableList()
        bottomState = (bottomState.filter { it !in 0..5 } + st).toMutableList()
    }

    private fun rotateList(list: List<Int>, amount: Int): List<Int> {
        // Adding 12 before the modulo keeps results in 0..11 for offsets down to -12; for example,
        // 3 rotated by -5 gives 10.
        return list.map { (it + 12 + amount) % 12 }
    }

    /**
     * These are the 0-group offsets, and reverse drops 6 along with its weight.
     */
    private fun pickTopValue(reverse: Boolean): Int {

        if (reverse) {
            return listOf(0, 3, -3, 6).subList(0, 3)[sampleWeightedIndex(
                listOf(28, 7, 13, 3)
                    .subList(0, 3)
            )]
        }
        return listOf(0, 3, -3, 6)[sampleWeightedIndex(listOf(28, 7, 13, 3))]
    }

    private fun pickSideValue(): Int {
        return listOf(-5, -2, 1, 4)[sampleWeightedIndex(
            listOf(6, 9, 3, 4)
        )]
    }

    private fun pickRandomTurn(): Int {
        return listOf(0, 1, 2)[r(3)]
    }

    private fun pickOtherValue(): Int {
        return listOf(-4, -1, 2, 5)[sampleWeightedIndex(
            listOf(7, 6, 3, 3)
        )]
    }

    // Bottom offsets grouped by the category returned by classifyOffset
    private fun bottomCandidates(category: Int): List<Int> {
        return listOf(
            listOf<Int>(),
            listOf(-5, -2, 1, 4),
            listOf(-4, -1, 2, 5)
        )[category]
    }


}
