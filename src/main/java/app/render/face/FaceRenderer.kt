/*
 * Builds the arrow models for a face view by cutting each triangular face into a nine-cell grid
 * and giving each cube piece the grid cells it covers. Callers set front, right, left and down to
 * grids shaped like splitTriangle's output before buildModels runs. buildModels then clears the
 * inherited models map and refills it for the corner, edge and center pieces of the tile model.
 * Corner and edge pieces are matched by their face mask, and center pieces by their single surface
 * and level.
 */
package app.render.face

import android.content.Context
import app.board.layout.SingleSurfaceBlock
import app.board.layout.Surface
import app.board.layout.TileModel
import app.board.layout.block
import app.board.layout.mask
import app.core.combineFlags
import app.cube.arrows.ArrowFaceView
import app.geometry.Arrow
import app.geometry.ArrowFactory
import app.geometry.Offsettable
import app.geometry.Point2

open class FaceRenderer(context: Context, model: TileModel, arrows: List<Arrow>) :
    ArrowFaceView<TileModel>(context, model, arrows) {
    /**
     * Each grid is indexed [row][column], with rows of one, three and five triangles. A grid left
     * null makes every cell buildModels reads from it null.
     */
    var front: List<List<Offsettable> >? = null
    var right: List<List<Offsettable> >? = null
    var left:  List<List<Offsettable> >? = null
    var down:  List<List<Offsettable> >? = null
    /**
     * Cuts one triangle into nine smaller ones. It uses points interpolated at thirds along the
     * two sides from coordinate1 and along the side from coordinate2 to coordinate3, plus one
     * inner point. The result rows hold 1, 3 and 5 triangles, so valid indices are [0][0],
     * [1][0..2] and [2][0..4].
     */
    fun splitTriangle(coordinate1: Point2, coordinate2: Point2, coordinate3: Point2)
            : List<List<Offsettable> >
    {
        val oo_bc   = interpolate(coordinate1, coordinate2,0.667f)
        val o_bc    = interpolate(coordinate1, coordinate2,0.333f)
        val oo_abc  = interpolate(coordinate1, coordinate3,0.667f)
        val o_abc   = interpolate(coordinate1, coordinate3,0.333f)
        // ooo lies halfway between o_bc and o_abc and is the shared inner vertex of t1, t2, t3,
        // t5, t6 and t7.
        val ooo = interpolate(o_bc, o_abc,0.5f)
        val oo_bca = interpolate(coordinate2, coordinate3,0.667f)
        val o_bca = interpolate(coordinate2, coordinate3,0.333f)
        // First row: the single triangle at coordinate1, then the row of three
        val t0 = Offsettable(coordinate1,oo_bc,oo_abc)
        val t1 = Offsettable(oo_bc, o_bc, ooo)
        val t2 = Offsettable(oo_bc, ooo,oo_abc)
        val t3 = Offsettable(oo_abc, ooo,o_abc)
        // Then the row of five along the edge from coordinate2 to coordinate3
        val t4 = Offsettable(o_bc, coordinate2,oo_bca)
        val t5 = Offsettable(o_bc, oo_bca, ooo)
        val t6 = Offsettable(ooo, oo_bca,o_bca)
        val t7 = Offsettable(ooo, o_bca,o_abc)
        val t8 = Offsettable(o_abc, o_bca,coordinate3)
        return listOf(listOf(t0), listOf(t1, t2,t3), listOf(t4,t5,t6,t7,t8))
    }
    fun buildModels() {
        // Clearing first means a piece that no longer matches any mask is dropped rather than
        // keeping an old model.
        models.clear()
        val forward = Surface.TOP
        val leftFace = Surface.LEFT
        val rightFace = Surface.RIGHT
        val downFace = Surface.BOTTOM
        // List lists the combinations of faces that correspond to corner cubes
        val corner_masks: List<List<Surface> > = listOf(
                listOf(forward, leftFace, rightFace), listOf(forward, rightFace, downFace),
                listOf(forward, leftFace, downFace),  listOf(leftFace, rightFace, downFace))
        // List of the faces corresponding to edge cubes
        val edge_masks : List<List<Surface> > = listOf(
                listOf(forward,leftFace), listOf(forward,rightFace), listOf(forward,downFace), listOf(leftFace, rightFace),
                listOf(leftFace, downFace), listOf(rightFace, downFace)
        )
        // List of faces corresponding to center cubes; not used below
        val face_masks : List<Surface> = listOf(forward,leftFace,rightFace, downFace)
        // Note: the __model variable holds the arrow model built for the current cube, or null
        // when its faces match no mask.
        for(key in model.corners) {
            var __model: ArrowFactory? = null
            // The mask is compared with each corner combination in order, and the first equal one
            // wins. A mask that matches none leaves __model null, so the key gets no entry. The
            // cells used are the grid's tips: [0][0] is the lone top triangle, and [2][0] and
            // [2][4] are the ends of the bottom row.
            val mask = key.mask()
            if(mask == combineFlags(*corner_masks[0].toTypedArray()))
                __model = ArrowFactory.create(key, corner_masks[0], listOf(
                        front?.get(0)?.get(0), left?.get(0)?.get(0), right?.get(0)?.get(0)), null)
            else if(mask == combineFlags(*corner_masks[1].toTypedArray()))
                __model = ArrowFactory.create(key, corner_masks[1], listOf(
                        front?.get(2)?.get(4), right?.get(2)?.get(0), down?.get(2)?.get(4)), null)
            else if(mask == combineFlags(*corner_masks[2].toTypedArray()))
                __model = ArrowFactory.create(key, corner_masks[2], listOf(
                        front?.get(2)?.get(0), left?.get(2)?.get(4), down?.get(0)?.get(0)), null)
            else if(mask == combineFlags(*corner_masks[3].toTypedArray()))
                __model = ArrowFactory.create(key, corner_masks[3], listOf(
                        left?.get(2)?.get(0), right?.get(2)?.get(4), down?.get(2)?.get(0)), null)
            if(__model !== null) {
                models[key] = __model
            }
        }
        for(key in model.edges) {
            var __model: ArrowFactory? = null
            // Each edge takes one cell per face in its pair: an end of the middle row ([1][0] or
            // [1][2]) or the middle of the bottom row ([2][2]).
            val mask = key.mask()
            if(mask == combineFlags(*edge_masks[0].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[0], listOf(
                        front?.get(1)?.get(0), left?.get(1)?.get(2)), null)
            else if(mask == combineFlags(*edge_masks[1].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[1], listOf(
                        front?.get(1)?.get(2), right?.get(1)?.get(0)), null)
            else if(mask == combineFlags(*edge_masks[2].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[2], listOf(
                        front?.get(2)?.get(2), down?.get(1)?.get(2)), null)
            else if(mask == combineFlags(*edge_masks[3].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[3], listOf(
                        left?.get(1)?.get(0), right?.get(1)?.get(2)), null)
            else if(mask == combineFlags(*edge_masks[4].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[4], listOf(
                        left?.get(2)?.get(2), down?.get(1)?.get(0)), null)
            else if(mask == combineFlags(*edge_masks[5].toTypedArray()))
                __model = ArrowFactory.create(key, edge_masks[5], listOf(
                        right?.get(2)?.get(2), down?.get(2)?.get(2)), null)
            if(__model !== null) {
                models[key] = __model
            }
        }
        // Centers lie on a single face and take one triangle of it
        for(key in model.centers) {
            val face: Surface
            face = key.block.surfaces()[0]
            // The cast throws ClassCastException if a center block is not a SingleSurfaceBlock.
            val level: Int = (key.block as SingleSurfaceBlock).level
            var i: Int
            var j: Int
            // Level 0 takes the middle cell [1][1]. Other levels take [2][1] or [2][3], with the
            // choice flipped for the down face. For example, front at level 1 gives i = 1, front
            // at level 2 gives i = 3, and down at level 1 gives i = 3.
            if(level == 0) {
                i = 1; j = 1
            } else {
                i = if((face == downFace && level != 1) || (face != downFace && level == 1)) 1 else 3
                j = 2
            }
            // A face outside the four leaves points null. Unlike corners and edges, every center
            // key still gets a model, in this case with a null triangle entry.
            var points = if(face == forward) front
                        else if(face == leftFace)   left
                        else if(face == rightFace)  right
                        else if(face == downFace)   down
                        else null
            models[key] = ArrowFactory.create(key, listOf(key.block.surfaces()[0]),
               listOf(points?.get(j)?.get(i)), null)
        }
    }
}
