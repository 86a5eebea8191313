/*
 * Builds arrow models that tie each corner, edge and center piece of a HexBoardModel to cells of
 * six per-face grids, and stores them in the inherited models map. The constructor can first
 * replay a list of algorithms on the model and on the arrows, and it records which surfaces end up
 * in the up, front and down positions. createRectGrid and interpolatePoint split a four-cornered
 * area into size by size cells. The six rect fields must be assigned before refreshModels runs.
 * refreshModels clears models, fills in the corners, calls buildEdgeModels for the edges, and then
 * fills in the centers.
 */
package app.cube.arrows.shape

import android.content.Context
import app.core.combineFlags
import app.cube.arrows.ArrowFaceView
import app.cube.draw.Arrow
import app.cube.draw.ArrowCurve
import app.cube.draw.ArrowEndpoints
import app.cube.draw.ArrowModel
import app.cube.draw.Point2
import app.hex.base.Face
import app.hex.model.Algorithm
import app.hex.model.Cycle
import app.hex.model.DoubleSurfaceMove
import app.hex.model.HexBoardModel
import app.hex.model.Surface

/**
 * When algorithms is non-empty, init calls applyAlgorithm on the model argument itself, so the
 * caller's model is left in the replayed state.
 */
open class CubeNet(
    context: Context,
    model: HexBoardModel,
    arrows: List<Arrow>,
    algorithms: List<Algorithm>
) : ArrowFaceView<HexBoardModel>(context, model, arrows) {

    /**
     * Surfaces now in the up, front and down positions. They stay TOP, FRONT and BOTTOM unless
     * init replays algorithms.
     */
    var upSurface = Surface.TOP as Face
    var frontSurface = Surface.FRONT as Face
    var downSurface = Surface.BOTTOM as Face

    /**
     * Face grids indexed [row][column], with both indices read in 0 until model.size. While a grid
     * is still null, every cell read from it below is null, and that null is passed on to
     * ArrowModel.
     */
    var topRect: List<List<ArrowCurve?>>? = null
    var frontRect: List<List<ArrowCurve?>>? = null
    var rightRect: List<List<ArrowCurve?>>? = null
    var leftRect: List<List<ArrowCurve?>>? = null
    var backRect: List<List<ArrowCurve?>>? = null
    var downRect: List<List<ArrowCurve?>>? = null

    init {
        // With no algorithms nothing here runs, so arrows and the three surface fields keep what
        // they were given.
        if (algorithms.isNotEmpty()) {
            // Arrows are changed once into vertex-based endpoints so that each replay step can
            // read the vertex's current holder. An arrow whose start or end is missing from
            // vertexMap is skipped, and it is absent from this.arrows after the first algorithm.
            val tempCustomArrows = ArrayList<ArrowEndpoints>()
            for (tempArrow in arrows) {
                val startVertex = model.vertexMap[tempArrow.start]
                val endVertex = model.vertexMap[tempArrow.end]
                if (startVertex != null && endVertex != null) {
                    tempCustomArrows.add(
                        ArrowEndpoints(
                            startVertex,
                            tempArrow.startSurface,
                            endVertex,
                            tempArrow.endSurface
                        )
                    )
                }
            }
            // Replay each algorithm on the model, the surface order and the arrows
            var surfaces = Surface.all()
            for (alg in algorithms) {
                model.applyAlgorithm(alg)
                // Position k follows where surface k is sent. After the loop, indexOf(TOP) gives
                // the position of the original surface that now lands on TOP.
                surfaces = surfaces.map { it.transform(alg) as Surface }
                val transformedArrows = ArrayList<Arrow>()
                for (i in tempCustomArrows.indices) {
                    val ca = tempCustomArrows[i]
                    // ca.start.holder is read after applyAlgorithm, so it follows the model as
                    // just changed. The surfaces carry every algorithm's transform so far.
                    val startSurface = ca.startSurface.transform(alg)
                    val endSurface = ca.endSurface.transform(alg)
                    tempCustomArrows[i] = ArrowEndpoints(ca.start, startSurface, ca.end, endSurface)
                    transformedArrows.add(
                        Arrow(
                            ca.start.holder,
                            startSurface,
                            ca.end.holder,
                            endSurface
                        )
                    )
                }
                // This is reassigned on every pass, so only the last pass's list remains, built
                // from endpoints transformed by all algorithms.
                this.arrows = transformedArrows
            }
            // Example: if the final list holds TOP at index 2, upSurface becomes Surface.all()[2],
            // the surface that was carried to TOP.
            upSurface = Surface.all()[surfaces.indexOf(Surface.TOP)]
            frontSurface = Surface.all()[surfaces.indexOf(Surface.FRONT)]
            downSurface = Surface.all()[surfaces.indexOf(Surface.BOTTOM)]
        }
    }

    /**
     * vertex[0..3] are the lattice corners at [0][0], [0][size], [size][0] and [size][size], and
     * at least four must be passed. The method fills a (size+1) by (size+1) lattice and returns
     * size rows of size cells. For example, size 3 with vertex[0]=(0,0) and vertex[1]=(30,0) puts
     * lattice point [0][1] at (10,0).
     */
    fun createRectGrid(vararg vertex: Point2): List<List<ArrowCurve>> {
        val mSize = model.size
        val rectGrid = ArrayList<List<ArrowCurve>>()

        val sideVertex: Array<Array<Point2>>
        sideVertex = Array(mSize + 1) { Array(mSize + 1) { Point2(0.0F, 0.0F) } }

        // With size 0 all four writes land on [0][0], and the result is an empty list.
        sideVertex[0][0] = vertex[0]
        sideVertex[0][mSize] = vertex[1]
        sideVertex[mSize][0] = vertex[2]
        sideVertex[mSize][mSize] = vertex[3]

        // The first and last rows are filled first, because each interior row below is blended
        // column by column between them, including columns 0 and mSize.
        for (i in 1 until mSize) {
            sideVertex[0][i] = interpolatePoint(sideVertex[0][0], sideVertex[0][mSize], i)
        }
        for (i in 1 until mSize) {
            sideVertex[mSize][i] = interpolatePoint(sideVertex[mSize][0], sideVertex[mSize][mSize], i)
        }
        // Example: size 2, with row 0 at y=0 and row 2 at y=20, puts row 1 at y=10.
        for (i in 1 until mSize) {
            for (j in 0..mSize) {
                sideVertex[i][j] = interpolatePoint(sideVertex[0][j], sideVertex[mSize][j], i)
            }
        }
        if (mSize > 0)
            for (i in 0..(mSize - 1)) {
                // Cell [i][j] takes lattice points [i][j], [i][j+1], [i+1][j] and [i+1][j+1] in
                // that order, so neighbouring cells share corners.
                val row = ArrayList<ArrowCurve>()
                for (j in 0..(mSize - 1))
                    row.add(
                        ArrowCurve(
                            sideVertex[i][j],
                            sideVertex[i][j + 1],
                            sideVertex[i + 1][j],
                            sideVertex[i + 1][j + 1]
                        )
                    )
                rectGrid.add(row)
            }
        return rectGrid
    }

    /**
     * Linear blend at fraction index / model.size: index 0 gives c1 and index equal to size gives
     * c2. Example: size 3, index 1, c1=(0,0), c2=(30,60) gives (10,20). createRectGrid never calls
     * this when size is 0.
     */
    fun interpolatePoint(c1: Point2, c2: Point2, index: Int): Point2 {
        val percent = index.toFloat() / model.size
        val temp_x = c1.x * (1 - percent) + c2.x * percent
        val temp_y = c1.y * (1 - percent) + c2.y * percent
        return Point2(temp_x, temp_y)
    }

    /**
     * Any piece that matches none of the listed surface sets gets no entry, since models was
     * cleared first.
     */
    fun refreshModels() {
        models.clear()
        // Corners, each given by the three surfaces it touches
        val topToLeft = listOf(Surface.TOP, Surface.LEFT, Surface.BACK)
        val topToRight = listOf(Surface.TOP, Surface.RIGHT, Surface.BACK)
        val bottomToLeft = listOf(Surface.TOP, Surface.RIGHT, Surface.FRONT)
        val bottomToRight = listOf(Surface.TOP, Surface.LEFT, Surface.FRONT)
        val leftToTop = listOf(Surface.BOTTOM, Surface.LEFT, Surface.FRONT)
        val leftToDown = listOf(Surface.BOTTOM, Surface.RIGHT, Surface.BACK)
        val rightToTop = listOf(Surface.BOTTOM, Surface.RIGHT, Surface.FRONT)
        val rightToDown = listOf(Surface.BOTTOM, Surface.LEFT, Surface.BACK)

        // Branch k below compares against angles[k] and reads fixed cells, so reordering this list
        // pairs corners with the wrong cells.
        val angles = listOf(topToLeft, topToRight, bottomToLeft, bottomToRight, leftToTop, leftToDown, rightToTop, rightToDown)

        // Edges, each given by the two surfaces it touches
        val topToFront = listOf(Surface.TOP, Surface.BACK)
        val topToBack = listOf(Surface.TOP, Surface.RIGHT)
        val bottomToFront = listOf(Surface.TOP, Surface.FRONT)
        val bottomToBack = listOf(Surface.TOP, Surface.LEFT)
        val leftToBack = listOf(Surface.LEFT, Surface.FRONT)
        val rightToFront = listOf(Surface.RIGHT, Surface.BACK)
        val leftToFront = listOf(Surface.RIGHT, Surface.FRONT)
        val rightToBack = listOf(Surface.BOTTOM, Surface.FRONT)
        val leftToDown2 = listOf(Surface.BOTTOM, Surface.RIGHT)
        val rightToTop2 = listOf(Surface.LEFT, Surface.BACK)
        val topToLeft2 = listOf(Surface.BOTTOM, Surface.LEFT)
        val leftToTop2 = listOf(Surface.BOTTOM, Surface.BACK)

        // buildEdgeModels picks cells by list index, so this order must match its branches.
        val edges = listOf(
            topToFront,
            topToBack,
            bottomToFront,
            bottomToBack,
            leftToBack,
            rightToFront,
            leftToFront,
            rightToBack,
            leftToDown2,
            rightToTop2,
            topToLeft2,
            leftToTop2
        )

        val centers = listOf<Surface>(Surface.TOP, Surface.RIGHT, Surface.FRONT, Surface.BOTTOM, Surface.LEFT, Surface.BACK)

        // Read here because the loop below declares a local model that hides the board model.
        // Inside that loop body, board access needs this.model.
        val size = model.size
        for (start in model.corners) {
            var model: ArrowModel? = null
            // A corner matches when its mask equals the combined flags of the three surfaces. Each
            // cell list names the corner cell of each face's grid in the same order as the
            // surfaces, for example top[0][0], left[0][0] and back[size-1][0]. The Boolean list
            // goes to createArrow with one entry per surface, in the same order.
            if (start.mask() == combineFlags(*angles[0].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[0],
                    listOf(topRect?.get(0)?.get(0), leftRect?.get(0)?.get(0), backRect?.get(size - 1)?.get(0)),
                    listOf<Boolean>(true, false, false)
                )
            } else if (start.mask() == combineFlags(*angles[1].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[1],
                    listOf(topRect?.get(0)?.get(size - 1), rightRect?.get(0)?.get(size - 1), backRect?.get(size - 1)?.get(size - 1)),
                    listOf<Boolean>(true, true, false)
                )
            } else if (start.mask() == combineFlags(*angles[2].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[2],
                    listOf(topRect?.get(size - 1)?.get(size - 1), rightRect?.get(0)?.get(0), frontRect?.get(0)?.get(size - 1)),
                    listOf<Boolean>(true, true, true)
                )
            } else if (start.mask() == combineFlags(*angles[3].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[3],
                    listOf(topRect?.get(size - 1)?.get(0), leftRect?.get(0)?.get(size - 1), frontRect?.get(0)?.get(0)),
                    listOf<Boolean>(true, false, true)
                )
            } else if (start.mask() == combineFlags(*angles[4].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[4],
                    listOf(downRect?.get(0)?.get(0), leftRect?.get(size - 1)?.get(size - 1), frontRect?.get(size - 1)?.get(0)),
                    listOf<Boolean>(false, false, true)
                )
            } else if (start.mask() == combineFlags(*angles[5].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[5],
                    listOf(downRect?.get(size - 1)?.get(size - 1), rightRect?.get(size - 1)?.get(size - 1), backRect?.get(0)?.get(size - 1)),
                    listOf<Boolean>(false, true, false)
                )
            } else if (start.mask() == combineFlags(*angles[6].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[6],
                    listOf(downRect?.get(0)?.get(size - 1), rightRect?.get(size - 1)?.get(0), frontRect?.get(size - 1)?.get(size - 1)),
                    listOf<Boolean>(false, true, true)
                )
            } else if (start.mask() == combineFlags(*angles[7].toTypedArray())) {
                model = ArrowModel.createArrow(
                    start,
                    angles[7],
                    listOf(downRect?.get(size - 1)?.get(0), leftRect?.get(size - 1)?.get(0), backRect?.get(0)?.get(0)),
                    listOf<Boolean>(false, false, false)
                )
            }
            if (model != null)
                models[start] = model
        }
        buildEdgeModels(edges)
        // Center row and column are shifted by one, because row and column 0 and size-1 of each
        // grid are read for corners and edges. Example: size 3, row 0, column 0 gives cell [1][1].
        // On the back face, size 4, row 0, column 1 gives [2][1], where the other faces give
        // [1][2].
        for (start in model.centers) {
            // The cast throws if a center's item is not a Cycle.
            val keys = start.item as Cycle
            keys.let {
                if (start.isOn(centers[0])) {
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[0],
                        topRect?.get(it.row + 1)?.get(it.column + 1),
                        true
                    )
                } else if (start.isOn(centers[1]))
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[1],
                        rightRect?.get(it.row + 1)?.get(it.column + 1),
                        true
                    )
                else if (start.isOn(centers[2]))
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[2],
                        frontRect?.get(it.row + 1)?.get(it.column + 1),
                        true
                    )
                else if (start.isOn(centers[3]))
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[3],
                        downRect?.get(it.row + 1)?.get(it.column + 1),
                        true
                    )
                else if (start.isOn(centers[4]))
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[4],
                        leftRect?.get(it.row + 1)?.get(it.column + 1),
                        true
                    )
                else if (start.isOn(centers[5]))
                    // The back face is laid out mirrored in both directions
                    models[start] = ArrowModel.createSurfaceArrow(
                        start,
                        centers[5],
                        backRect?.get(size - it.row - 2)?.get(size - it.column - 2),
                        true
                    )
            }
        }
    }

    /**
     * This writes into models without clearing it and relies on refreshModels having cleared it.
     * The edges must arrive in refreshModels' order, because branch k reads fixed cells for
     * edges[k]. The first pair that matches wins, and an edge matching none gets no entry.
     */
    fun buildEdgeModels(edges: List<List<Surface>>) {
        val size = model.size
        for (start in model.edges) {
            // sliceIndex picks the cell along the shared border, and the +1 skips the corner cell
            // at index 0. Both tempIndex + 1 and size - tempIndex - 2 stay inside the grid only
            // while sliceIndex is between 0 and size-2.
            val tempIndex = (start.item as DoubleSurfaceMove).sliceIndex
            if (start.matches(*edges[0].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[0],
                    listOf(topRect?.get(0)?.get(tempIndex + 1), backRect?.get(size - 1)?.get(tempIndex + 1)),
                    listOf<Boolean>(true, false)
                )
            } else if (start.matches(*edges[1].toTypedArray())) {
                // size - tempIndex - 2 runs the other way along the right face's first row.
                // Example: size 4, slice 0 pairs top[1][3] with right[0][2].
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[1],
                    listOf(topRect?.get(tempIndex + 1)?.get(size - 1), rightRect?.get(0)?.get(size - tempIndex - 1 - 1)),
                    listOf<Boolean>(true, true)
                )
            } else if (start.matches(*edges[2].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[2],
                    listOf(topRect?.get(size - 1)?.get(tempIndex + 1), frontRect?.get(0)?.get(tempIndex + 1)),
                    listOf<Boolean>(true, true)
                )
            } else if (start.matches(*edges[3].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[3],
                    listOf(topRect?.get(tempIndex + 1)?.get(0), leftRect?.get(0)?.get(tempIndex + 1)),
                    listOf<Boolean>(true, false)
                )
            } else if (start.matches(*edges[4].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[4],
                    listOf(leftRect?.get(tempIndex + 1)?.get(size - 1), frontRect?.get(tempIndex + 1)?.get(0)),
                    listOf<Boolean>(false, true)
                )
            } else if (start.matches(*edges[5].toTypedArray())) {
                // The back column is walked in reverse. Example: size 4, slice 1 pairs right[2][3]
                // with back[1][3].
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[5],
                    listOf(rightRect?.get(tempIndex + 1)?.get(size - 1), backRect?.get(size - tempIndex - 1 - 1)?.get(size - 1)),
                    listOf<Boolean>(true, false)
                )
            } else if (start.matches(*edges[6].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[6],
                    listOf(rightRect?.get(tempIndex + 1)?.get(0), frontRect?.get(tempIndex + 1)?.get(size - 1)),
                    listOf<Boolean>(true, true)
                )
            } else if (start.matches(*edges[7].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[7],
                    listOf(downRect?.get(0)?.get(tempIndex + 1), frontRect?.get(size - 1)?.get(tempIndex + 1)),
                    listOf<Boolean>(false, true)
                )
            } else if (start.matches(*edges[8].toTypedArray())) {
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[8],
                    listOf(downRect?.get(tempIndex + 1)?.get(size - 1), rightRect?.get(size - 1)?.get(tempIndex + 1)),
                    listOf<Boolean>(false, true)
                )
            } else if (start.matches(*edges[9].toTypedArray())) {
                // As in the right-back edge, the back index is reversed against the left face's
                // row index.
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[9],
                    listOf(leftRect?.get(tempIndex + 1)?.get(0), backRect?.get(size - tempIndex - 1 - 1)?.get(0)),
                    listOf<Boolean>(false, false)
                )
            } else if (start.matches(*edges[10].toTypedArray())) {
                // Here the left face's last row is walked in reverse. Example: size 4, slice 0
                // pairs down[1][0] with left[3][2].
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[10],
                    listOf(downRect?.get(tempIndex + 1)?.get(0), leftRect?.get(size - 1)?.get(size - tempIndex - 1 - 1)),
                    listOf<Boolean>(false, false)
                )
            } else if (start.matches(*edges[11].toTypedArray())) {
                // Both indices run the same way: down's last row and back's first row share column
                // tempIndex + 1.
                models[start] = ArrowModel.createArrow(
                    start,
                    edges[11],
                    listOf(downRect?.get(size - 1)?.get(tempIndex + 1), backRect?.get(0)?.get(tempIndex + 1)),
                    listOf<Boolean>(false, false)
                )
            }
        }
    }
}
