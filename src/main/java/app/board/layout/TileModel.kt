/*
 * Builds the puzzle pieces and registers each one under its holder in the inherited map. The
 * secondary constructor creates the default set of four three-surface corners, six two-surface
 * edges and twelve centers, while the primary constructor stores lists given by the caller. Both
 * constructors call indexTiles only after all three lists are assigned, because it reads them.
 * Branch and ring classes later search the edges and centers lists by holder to form their groups.
 */
package app.board.layout

import app.board.layout.Surface.Companion.BOTTOM
import app.board.layout.Surface.Companion.LEFT
import app.board.layout.Surface.Companion.RIGHT
import app.board.layout.Surface.Companion.TOP
import app.board.layout.Surface.Companion.allSurfaces
import app.color.AlgorithmFactory

class TileModel: AlgorithmFactory<Cell<*>, Surface> {
    val sides: Int = 6
    val corners: List<TripleSurfaceBlock>
    val edges: List<DualSurfaceBlock>
    val centers: List<Center>

    /**
     * Stores the given lists as they are, so the caller's lists become the model's lists.
     */
    constructor(immutable: Boolean, centers: List<Center>, edges: List<DualSurfaceBlock>, corners: List<TripleSurfaceBlock>): super(immutable) {
        this.corners = corners
        this.edges = edges
        this.centers = centers
        indexTiles()
    }

    constructor(immutable: Boolean): super(immutable) {
        corners = listOf(
            TripleSurfaceBlock(LEFT, RIGHT, TOP),
            TripleSurfaceBlock(TOP, BOTTOM, LEFT),
            TripleSurfaceBlock(LEFT, RIGHT, BOTTOM),
            TripleSurfaceBlock(TOP, RIGHT, BOTTOM)
        )
        // This default set holds one edge for each of the six pairs of the four surfaces.
        edges = listOf(
            DualSurfaceBlock(TOP, LEFT),
            DualSurfaceBlock(LEFT, RIGHT),
            DualSurfaceBlock(TOP, RIGHT),
            DualSurfaceBlock(LEFT, BOTTOM),
            DualSurfaceBlock(RIGHT, BOTTOM),
            DualSurfaceBlock(TOP, BOTTOM),
        )
        // Each of the four surfaces gets centers at levels 0, 1 and 2, and reduce joins the four
        // lists into twelve centers ordered TOP 0-2, LEFT 0-2, RIGHT 0-2, BOTTOM 0-2. reduce needs
        // a non-empty list, and allSurfaces always returns four.
        centers = allSurfaces().map { surface ->
            (0 until 3).map { Center(surface, it) }
        }.reduce { x, y -> x + y }
        indexTiles()
    }

    override fun sideCount(): Int {
        return sides
    }

    // Registers every cell under its holder
    fun indexTiles() {
        // Cells are written in the order corners, edges, then centers, with each one keyed by its
        // own holder.
        corners.forEach {
            map[it.holder] = it
        }
        edges.forEach {
            map[it.holder] = it
        }
        centers.forEach {
            map[it.holder] = it
        }
    }
}
