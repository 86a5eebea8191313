/*
 * Checks U/D, F/B and R/L scrambles by running each one through six edge tables and counting the
 * moves each table returns. A companion flag, shared by every instance, skips the table readiness
 * check once it has passed. Until then, a call that finds an unready table builds the tables and
 * accepts the scramble without checking it.
 */
package app.beltadex.scramble

import app.cube.model.tables.AppHolder
import app.beltadex.core.model.tables.EdgeTable
import app.beltadex.core.model.tables.MoveTables

class FaceOrderRule(n: Int = 21) :
    ScrambleGenerator(n, listOf(listOf("U", "D"), listOf("F", "B"), listOf("R", "L"))) {

    override fun isSolvable(scramble: String): Boolean {
        try {
            if (!initialized) {
                val names = AppHolder.names()
                if (names.any { !AppHolder.isReady(it) }) {
                    AppHolder.build(AppHolder.names()).prepare()
                    return true
                }
            }
            initialized = true

            val ets: List<EdgeTable> = listOf(
                MoveTables.downTable(),
                MoveTables.upTable(),
                MoveTables.frontTable(),
                MoveTables.backTable(),
                MoveTables.rightTable(),
                MoveTables.leftTable(),
            )
            // Each count is the word total minus 1 for the down table and minus 2 for the other
            // tables, so a five-word result from the up table gives 3.
            val lengths: List<Int> = ets.map { et -> et.applyTo(scramble) }
                .mapIndexed { index, moves ->
                    val offset = if (index == 0) 1 else 2
                    moves.split(" ").size - offset
                }
            if (lengths.isEmpty()) {
                return true
            }
            var anyIs3 = false
            // The scramble is rejected if any count is below 3, and accepted only when at least
            // one count is exactly 3.
            for (length in lengths) {
                if (length < 3) {
                    return false
                }
                if (length == 3) {
                    anyIs3 = true
                }
            }
            return anyIs3
        } catch (e: Exception) {
            // Any exception during the check is printed, and the scramble is accepted.
            e.printStackTrace()
            return true
        }
    }

    companion object {
        private var initialized = false
    }
}
