package app.cube.model.tables

import app.beltadex.core.model.tables.MoveTables
import app.beltadex.puzzle.cube.tables.CubieCube
import app.cube.solver.CrossSolver
import app.cube.solver.IdaSolver
import app.beltadex.puzzle.cube.tables.TwoPhaseTables

/**
 * Corner move tables for [app.cube.solver.IdaSolver], built in memory. Their moves are numbered as
 * IdaSolver reads a scramble: face * 3 + turn, faces in the order "FRUBLD", turn 0 a quarter turn,
 * 1 a half turn, 2 an inverse quarter turn.
 */
object MoveTableFactory {

    // The cross solvers of the six faces, by hint type: 0 D, 1 U, 2 L, 3 R, 4 F, 5 B.
    @JvmStatic
    fun createTable0(): IdaSolver = CrossSolver(MoveTables.downTable())
    @JvmStatic
    fun createTable1(): IdaSolver = CrossSolver(MoveTables.upTable())
    @JvmStatic
    fun createTable2(): IdaSolver = CrossSolver(MoveTables.leftTable())
    @JvmStatic
    fun createTable3(): IdaSolver = CrossSolver(MoveTables.rightTable())
    @JvmStatic
    fun createTable4(): IdaSolver = CrossSolver(MoveTables.frontTable())
    @JvmStatic
    fun createTable5(): IdaSolver = CrossSolver(MoveTables.backTable())
    private const val SOLVER_FACES = "FRUBLD"

    /** The cube move of each IdaSolver move number. */
    private val cubeMove = IntArray(18) { CubieCube.FACES.indexOf(SOLVER_FACES[it / 3]) * 3 + it % 3 }

    /**
     * The table called [name] over the corners [pieces]: "CornerPermutation" (8! arrangements of
     * the corners) or "CornerOrientation" (3^7 twists). Only the pieces listed count: the others
     * may be anywhere (permutation) or twisted any way (orientation). Null for other names.
     */
    fun create(pieces: List<Int>, name: String): MoveTable? = when (name) {
        "CornerPermutation" -> {
            val perm = IntArray(8)
            val cube = CubieCube()
            val rows = (0 until TwoPhaseTables.N_PERM8).map { p ->
                (0 until 18).map { move ->
                    TwoPhaseTables.unrank(p, perm)
                    perm.copyInto(cube.cp)
                    cube.turnCorners(CubieCube.MOVES[cubeMove[move]])
                    TwoPhaseTables.rank(cube.cp, 0, 8)
                }
            }
            val solved = (0 until TwoPhaseTables.N_PERM8).filter { p ->
                TwoPhaseTables.unrank(p, perm)
                pieces.all { perm[it] == it }
            }
            MoveTable(name, 0, solved, TwoPhaseTables.N_PERM8, rows, null)
        }
        "CornerOrientation" -> {
            val cube = CubieCube()
            val rows = (0 until TwoPhaseTables.N_TWIST).map { t ->
                (0 until 18).map { move ->
                    TwoPhaseTables.setTwist(cube, t)
                    cube.turnCorners(CubieCube.MOVES[cubeMove[move]])
                    TwoPhaseTables.twist(cube)
                }
            }
            val solved = (0 until TwoPhaseTables.N_TWIST).filter { t ->
                TwoPhaseTables.setTwist(cube, t)
                pieces.all { cube.co[it] == 0 }
            }
            MoveTable(name, 0, solved, TwoPhaseTables.N_TWIST, rows, null)
        }
        else -> null
    }
}
