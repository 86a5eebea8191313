/*
 * Base for boundaries that contribute no corner groups, leaving subclasses to supply only their
 * center and edge groups.
 */
package app.board.layout

abstract class Branch(axis: Axis, level: Int): Boundary(axis, level) {
    override fun cornerGroups(model: TileModel): List<List<TripleSurfaceBlock>> {
        return emptyList()
    }
}
