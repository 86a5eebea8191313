package app.geometry.shape

import app.color.algorithm.Algorithm2

/**
 * A Skewb turn of [turns] thirds about the corner of [a], [b] and [c]: it moves that corner, the
 * three corners that share two of its stances and the centres of its three stances.
 */
abstract class CornerTurn(private val a: Stance, private val b: Stance, private val c: Stance, turns: Int) :
    Pattern2(Spin.AroundCorner(a, b, c, true), turns) {

    override val stances: List<List<Stance>> get() = listOf(listOf(a, b, c))

    override fun collectGroups(model: Board): List<List<Piece>> {
        val own = setOf(a, b, c)
        return listOf(model.edges.filter { piece -> piece.key.colors.count { it in own } >= 2 })
    }

    abstract fun withTurns(turns: Int): Algorithm2

    override fun inverse(): Algorithm2 = withTurns(-phase)
}
