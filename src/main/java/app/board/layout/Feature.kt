/*
 * Sealed base for boundaries whose center and edge groups are always empty, so only corner groups
 * can come from a Feature.
 */
package app.board.layout

sealed class Feature(axis: Axis, level: Int): Boundary(axis, level) {

    override fun centerGroups(model: TileModel): List<List<Center>> {
        return emptyList()
    }

    override fun edgeGroups(model: TileModel): List<List<DualSurfaceBlock>> {
        return emptyList()
    }
}
