/*
 * Builds a scramble with CubeTables.build from LayerSets.upperEdges and upperCorners, passing
 * upperCorners again after an empty list.
 */
package app.beltadex.scramble

import app.cube.model.tables.CubeTables
import app.cube.slices.LayerSets
import app.util.isValid
import app.util.notation

class LookupScrambler : Scrambler {

    override fun generate(): String {
        val top = LayerSets.upperEdges
        val bottom = LayerSets.upperCorners
        return CubeTables.build(
            top,
            bottom,
            listOf(), bottom
        )
    }

    override fun isSolvable(scramble: String): Boolean {
        // A set ScrambleFilters.firstFilter decides the result. When it is null, isValid is called
        // and true is returned.
        return ScrambleFilters.firstFilter?.invoke(scramble) ?: run {
            isValid(this, scramble)
            true
        }
    }

    override fun notation(): String {
        return notation(this)
    }
}
