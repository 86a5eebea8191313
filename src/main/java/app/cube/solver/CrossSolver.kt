package app.cube.solver

import app.beltadex.core.model.tables.EdgeTable

/**
 * The shortest cross on one face, as the solve detail's hints show it ("rotation moves (count)"):
 * an IdaSolver whose search is the face's [EdgeTable].
 */
class CrossSolver(private val table: EdgeTable) : IdaSolver(emptyList(), emptyList()) {
    override fun solve(scramble: String): String = table.solve(scramble)
}
