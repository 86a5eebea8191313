/*
 * Turns the five corners of a pentagon into an eleven-shape arrow set and hands shapes from twelve
 * such sets to the model's corners, edges and faces. lineThrough and intersect supply the line
 * algebra that buildArrows uses to place an inner pentagon, and buildArrows can give the set a
 * half turn and reorder it. The twelve set fields must be filled before populateModels or
 * layoutArrows runs. populateModels clears models, then fills the corners, the edges and the
 * faces, in that order. Within a set, positions 0 to 4 go to corners, 5 to 9 to edges and 10 to
 * the face.
 */
package app.diagram.layout

import android.content.Context
import app.core.combineFlags as combine
import app.cube.core.puzzle.arrows.Arrow
import app.cube.core.puzzle.arrows.ArrowCurve
import app.cube.core.puzzle.arrows.ArrowFactory
import app.cube.core.puzzle.arrows.ArrowShape
import app.cube.core.puzzle.arrows.PentagonArrow
import app.cube.core.puzzle.arrows.Point2
import app.cube.arrows.ArrowFaceView
import app.piece.DodecahedronModel
import app.cube.core.puzzle.piece.Mode

/**
 * Arrow layout for a dodecahedron: builds pentagon arrow sets and assigns them to the
 * corners, edges and faces of the model.
 */
open class PentagonArrowLayout2(
    context: Context,
    model: DodecahedronModel,
    arrows: List<Arrow>
) : ArrowFaceView<DodecahedronModel>(context, model, arrows) {

    /**
     * One set per face mode: up with IDLE, up1 to up5 with READY, ACTIVE, PAUSED, STOPPED and
     * FAILED, down with LOADING, and down1 to down5 with CLOSED, OPEN, BUSY, WAITING and DONE. A
     * non-null set is read at positions 0 to 10, so it needs eleven shapes in buildArrows's order
     * or get throws. A null set only yields null entries.
     */
    var up1: List<ArrowShape>? = null
    var up2: List<ArrowShape>? = null
    var up3: List<ArrowShape>? = null
    var up4: List<ArrowShape>? = null
    var up5: List<ArrowShape>? = null
    var down1: List<ArrowShape>? = null
    var down2: List<ArrowShape>? = null
    var down3: List<ArrowShape>? = null
    var down4: List<ArrowShape>? = null
    var down5: List<ArrowShape>? = null
    /**
     * IDLE and LOADING share no corner or edge in populateModels's tables. up only feeds v0 to v4
     * and the first five edges, and down only feeds v15 to v19 and the last five.
     */
    var up: List<ArrowShape>? = null
    var down: List<ArrowShape>? = null

    /**
     * Yields the coefficients of A·X + B·Y + C = 0 through a and b, with A = b.y − a.y and B = a.x
     * − b.x; intersect reads scale, x and y as A, B and C. For a = (0, 0) and b = (2, 2): A = 2, B
     * = −2 and C = 0, flipped to (−2, 2, 0), which is the line Y = X. If a equals b, all three are
     * zero.
     */
    fun lineThrough(a: Point2, b: Point2): Param {
        val yScale = b.y - a.y
        val xScale = a.x - b.x
        val offset = (b.x - a.x) * a.y - a.x * (b.y - a.y)

        // Normalize the signs so that xScale is non-negative, and yScale too when xScale is zero.
        return when {
            // Negating all three coefficients gives the same line, so this only picks one of its
            // two equivalent forms.
            xScale < 0f -> Param(-yScale, -xScale, -offset)
            xScale == 0f && yScale < 0f -> Param(-yScale, xScale, -offset)
            else -> Param(yScale, xScale, offset)
        }
    }

    // Find the intersection of line p,q with line s,t.
    fun intersect(p: Point2, q: Point2, s: Point2, t: Point2): Point2 {
        val pq = lineThrough(p, q)
        val st = lineThrough(s, t)
        // det = A1·B2 − A2·B1 is zero for parallel lines or for a pair of coincident points, and
        // the Float divisions then give infinite or NaN coordinates rather than throwing. With pq
        // through (0, 0) and (2, 2), and s = (0, 2), t = (2, 0): st = (2, 2, −4) and det = −8.
        // Then x = (2·−4 − 2·0)/−8 = 1 and y = (0·2 − (−4)·(−2))/−8 = 1.
        val det = pq.scale * st.x - st.scale * pq.x
        val x = (pq.x * st.y - st.x * pq.y) / det
        val y = (pq.y * st.scale - st.y * pq.scale) / det
        return Point2(x, y)
    }

    /**
     * inside is read at indices 0 to 4 as the pentagon's corners in order, so fewer than five
     * points throws IndexOutOfBoundsException. cornerIndex 5 returns the set as built, and 0 to 4
     * turn it about the middle of side 0-1, 1-2, 2-3, 3-4 or 4-0. Any other value turns it about
     * (0, 0).
     */
    fun buildArrows(inside: List<Point2>, cornerIndex: Int) : List<ArrowShape> {
        // Two points along each edge of the pentagon
        val argsLeft = interpolate(inside[0], inside[1], 0.6f)
        val argsRight = interpolate(inside[0], inside[1], 0.4f)
        val boomLeft = interpolate(inside[1], inside[2], 0.6f)
        val boomRight = interpolate(inside[1], inside[2], 0.4f)
        val cargoLeft = interpolate(inside[2], inside[3], 0.6f)
        val cargoRight = interpolate(inside[2], inside[3], 0.4f)
        val dartLeft = interpolate(inside[3], inside[4], 0.6f)
        val dartRight = interpolate(inside[3], inside[4], 0.4f)
        val oreoLeft = interpolate(inside[4], inside[0], 0.6f)
        // These ten points make five chords, each from a point on one side to a point two sides
        // on, such as argsLeft to dartRight. Each tip below lies on two chords, and neighbouring
        // tips share one: tips[0] and tips[4] both lie on argsLeft–dartRight. So the tips outline
        // the pentagon that the chords enclose.
        val oreoRight = interpolate(inside[4], inside[0], 0.4f)

        // Corners of the inner pentagon, where the lines between the edge points cross
        val tips = listOf(
            intersect(argsLeft, dartRight, oreoRight, boomLeft),
            intersect(boomLeft, oreoRight, argsRight, cargoLeft),
            intersect(argsRight, cargoLeft, boomRight, dartLeft),
            intersect(boomRight, dartLeft, cargoRight, oreoLeft),
            intersect(oreoLeft, cargoRight, argsLeft, dartRight)
        )

        // The arrows around the inner pentagon, followed by the pentagon itself.
        val arrows = listOf(
            ArrowCurve(inside[0], argsLeft, oreoRight, tips[0]),
            ArrowCurve(inside[4], oreoLeft, dartRight, tips[4]),
            ArrowCurve(inside[1], argsRight, boomLeft, tips[1]),
            ArrowCurve(inside[3], dartLeft, cargoRight, tips[3]),
            ArrowCurve(inside[2], cargoLeft, boomRight, tips[2]),
            ArrowCurve(tips[0], tips[4], oreoRight, oreoLeft), // middle curves
            ArrowCurve(tips[1], tips[0], argsRight, argsLeft),
            ArrowCurve(tips[4], tips[3], dartRight, dartLeft),
            ArrowCurve(tips[2], tips[1], boomRight, boomLeft),
            ArrowCurve(tips[3], tips[2], cargoRight, cargoLeft),
            PentagonArrow(tips[0], tips[1], tips[2], tips[3], tips[4]) // pentagon
        )

        // Midpoint of the chosen edge, about which the arrows are rotated.
        val center = when (cornerIndex) {
            0 -> interpolate(argsLeft, argsRight, 0.5f)
            1 -> interpolate(boomLeft, boomRight, 0.5f)
            2 -> interpolate(cargoLeft, cargoRight, 0.5f)
            3 -> interpolate(dartLeft, dartRight, 0.5f)
            4 -> interpolate(oreoLeft, oreoRight, 0.5f)
            else -> Point2(0f, 0f)
        }

        // Skipping the turn keeps the build order, where the outer arrows come from corners 0, 4,
        // 1, 3, 2 and the middle curves lie on sides 4-0, 0-1, 3-4, 1-2, 2-3.
        if (cornerIndex == 5)
            return arrows

        // Rotate the arrow assembly 180 degrees about the center and reorder it.

        val flipped = arrows.map { it.rotate(center, 180) }

        // This is the same permutation as reorderArrows. The turned set therefore holds outer
        // arrows from corners 2, 3, 1, 4, 0 and middle curves from sides 2-3, 1-2, 3-4, 0-1, 4-0,
        // while index 10 stays the pentagon that the face loop reads.
        return listOf(
            flipped[4], flipped[3], flipped[2], flipped[1], flipped[0], // rotated outer arrows
            flipped[9], flipped[8], flipped[7], flipped[6], flipped[5], // rotated middle curves
            flipped[10] // rotated pentagon
        )
    }

    /**
     * Each step reads the twelve set fields. modes lists the face modes in the order the face loop
     * pairs them with up, up1 to up5, down and down1 to down5.
     */
    fun populateModels() {
        // Clearing first means that anything which matches nothing on this call keeps no model
        // from an earlier one.
        models.clear()

        val none = Mode.none
        val pent = Mode.IDLE
        val penta = Mode.READY
        val pentag = Mode.ACTIVE
        val pentago = Mode.PAUSED
        val pentagon = Mode.STOPPED
        val amuse = Mode.FAILED
        val bouche = Mode.LOADING
        val closed = Mode.CLOSED
        val color = Mode.OPEN
        val defervesce = Mode.BUSY
        val waiting = Mode.WAITING
        val done = Mode.DONE
        val modes = listOf(pent, penta, pentag, pentago, pentagon, amuse, bouche, closed, color,
            defervesce, waiting, done)

        // The three faces that meet at each corner.
        val v0 = listOf(pent, penta, pentag)
        val v1 = listOf(pent, pentag, pentago)
        val v2 = listOf(pent, pentago, pentagon)
        val v3 = listOf(pent, pentagon, amuse)
        val v4 = listOf(pent, amuse, penta)

        val v5 = listOf(penta, pentag, closed)
        val v6 = listOf(pentag, pentago, color)
        val v7 = listOf(pentago, pentagon, defervesce)
        val v8 = listOf(pentagon, amuse, waiting)
        val v9 = listOf(amuse, penta, done)

        val v10 = listOf(penta, closed, done)
        val v11 = listOf(pentag, color, closed)
        val v12 = listOf(pentago, defervesce, color)
        val v13 = listOf(pentagon, waiting, defervesce)
        val v14 = listOf(amuse, done, waiting)

        val v15 = listOf(bouche, closed, done)
        val v16 = listOf(bouche, color, closed)
        val v17 = listOf(bouche, defervesce, color)
        val v18 = listOf(bouche, waiting, defervesce)
        val v19 = listOf(bouche, done, waiting)

        // A triple's position picks its branch in assignSurfaceModels, and that branch lists
        // shapes in the triple's face order. Moving a triple or reordering its faces without
        // editing the branch pairs shapes with the wrong faces. The edge pairs below follow the
        // same rule with assignPairedModels.
        val corners = listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9,
            v10, v11, v12, v13, v14, v15, v16, v17, v18, v19)

        // The two faces that meet at each edge.
        val edges = listOf(
            listOf(pent, penta), listOf(pent, pentag), listOf(pent, pentago), listOf(pent, pentagon),
            listOf(pent, amuse), listOf(penta, pentag), listOf(pentag, pentago), listOf(pentago, pentagon),
            listOf(pentagon, amuse), listOf(amuse, penta), listOf(penta, closed), listOf(pentag, closed),
            listOf(pentag, color), listOf(pentago, color), listOf(pentago, defervesce),
            listOf(pentagon, defervesce), listOf(pentagon, waiting), listOf(amuse, waiting),
            listOf(amuse, done), listOf(penta, done), listOf(closed, done), listOf(color, closed),
            listOf(defervesce, color), listOf(waiting, defervesce), listOf(done, waiting),
            listOf(bouche, closed), listOf(bouche, color), listOf(bouche, defervesce),
            listOf(bouche, waiting), listOf(bouche, done)
        )

        // These calls read corners up to index 19 and edges up to index 29, but for each piece
        // only as far as the first matching branch.
        assignSurfaceModels(corners)
        assignPairedModels(edges)

        // Each face gets the pentagon of its own arrow set.
        val factory = ArrowFactory.ArrowModelFactoryInstance
        // The first mode a face matches wins, and a face that matches none gets no model. Each
        // face gets only index 10 of its set, the pentagon; a null set gives a one-element list
        // holding null.
        for (face in model.faces) {
            val arrowModel = when {
                face.matches(modes[0]) -> factory.create(face, listOf(modes[0]), listOf(up?.get(10)), null)
                face.matches(modes[1]) -> factory.create(face, listOf(modes[1]), listOf(up1?.get(10)), null)
                face.matches(modes[2]) -> factory.create(face, listOf(modes[2]), listOf(up2?.get(10)), null)
                face.matches(modes[3]) -> factory.create(face, listOf(modes[3]), listOf(up3?.get(10)), null)
                face.matches(modes[4]) -> factory.create(face, listOf(modes[4]), listOf(up4?.get(10)), null)
                face.matches(modes[5]) -> factory.create(face, listOf(modes[5]), listOf(up5?.get(10)), null)
                face.matches(modes[6]) -> factory.create(face, listOf(modes[6]), listOf(down?.get(10)), null)
                face.matches(modes[7]) -> factory.create(face, listOf(modes[7]), listOf(down1?.get(10)), null)
                face.matches(modes[8]) -> factory.create(face, listOf(modes[8]), listOf(down2?.get(10)), null)
                face.matches(modes[9]) -> factory.create(face, listOf(modes[9]), listOf(down3?.get(10)), null)
                face.matches(modes[10]) -> factory.create(face, listOf(modes[10]), listOf(down4?.get(10)), null)
                face.matches(modes[11]) -> factory.create(face, listOf(modes[11]), listOf(down5?.get(10)), null)
                else -> null
            }
            if (arrowModel != null) {
                models.put(face, arrowModel)
            }
        }
    }

    /**
     * For each corner, vertex.index() is compared with combine over each triple from the top, and
     * the first equal value picks the branch, so a triple whose combined value repeats an earlier
     * one is never chosen. The match takes one outer arrow (0 to 4) from each of its three faces'
     * sets: v0, (IDLE, READY, ACTIVE), gets up[3], up1[0] and up2[3]. combine is recomputed for
     * every corner and branch, and unmatched corners get no model.
     */
    fun assignSurfaceModels( surfaces: List<List<Mode>> ) {
        val factory = ArrowFactory.ArrowModelFactoryInstance
        for (vertex in model.corners) {
            val arrowModel = when (vertex.index()) {
                combine(*surfaces[0].toTypedArray()) -> factory.create(vertex, surfaces[0],
                    listOf(up?.get(3), up1?.get(0), up2?.get(3)), null)
                combine(*surfaces[1].toTypedArray()) -> factory.create(vertex, surfaces[1],
                    listOf(up?.get(1), up2?.get(1), up3?.get(4)), null)
                combine(*surfaces[2].toTypedArray()) -> factory.create(vertex, surfaces[2],
                    listOf(up?.get(0), up3?.get(3), up4?.get(2)), null)
                combine(*surfaces[3].toTypedArray()) -> factory.create(vertex, surfaces[3],
                    listOf(up?.get(2), up4?.get(4), up5?.get(0)), null)
                combine(*surfaces[4].toTypedArray()) -> factory.create(vertex, surfaces[4],
                    listOf(up?.get(4), up5?.get(2), up1?.get(1)), null)
                combine(*surfaces[5].toTypedArray()) -> factory.create(vertex, surfaces[5],
                    listOf(up1?.get(2), up2?.get(4), down1?.get(4)), null)
                combine(*surfaces[6].toTypedArray()) -> factory.create(vertex, surfaces[6],
                    listOf(up2?.get(0), up3?.get(2), down2?.get(2)), null)
                combine(*surfaces[7].toTypedArray()) -> factory.create(vertex, surfaces[7],
                    listOf(up3?.get(1), up4?.get(0), down3?.get(0)), null)
                combine(*surfaces[8].toTypedArray()) -> factory.create(vertex, surfaces[8],
                    listOf(up4?.get(3), up5?.get(1), down4?.get(1)), null)
                combine(*surfaces[9].toTypedArray()) -> factory.create(vertex, surfaces[9],
                    listOf(up5?.get(4), up1?.get(3), down5?.get(3)), null)
                combine(*surfaces[10].toTypedArray()) -> factory.create(vertex, surfaces[10],
                    listOf(up1?.get(4), down1?.get(3), down5?.get(4)), null)
                combine(*surfaces[11].toTypedArray()) -> factory.create(vertex, surfaces[11],
                    listOf(up2?.get(2), down2?.get(4), down1?.get(2)), null)
                combine(*surfaces[12].toTypedArray()) -> factory.create(vertex, surfaces[12],
                    listOf(up3?.get(0), down3?.get(2), down2?.get(0)), null)
                combine(*surfaces[13].toTypedArray()) -> factory.create(vertex, surfaces[13],
                    listOf(up4?.get(1), down4?.get(0), down3?.get(1)), null)
                combine(*surfaces[14].toTypedArray()) -> factory.create(vertex, surfaces[14],
                    listOf(up5?.get(3), down5?.get(1), down4?.get(3)), null)
                // v15 to v19 all include LOADING, and between them they use each of down's outer
                // arrows once: 4, 3, 1, 0, 2. v0 to v4 do the same with up.
                combine(*surfaces[15].toTypedArray()) -> factory.create(vertex, surfaces[15],
                    listOf(down?.get(4), down1?.get(1), down5?.get(2)), null)
                combine(*surfaces[16].toTypedArray()) -> factory.create(vertex, surfaces[16],
                    listOf(down?.get(3), down2?.get(3), down1?.get(0)), null)
                combine(*surfaces[17].toTypedArray()) -> factory.create(vertex, surfaces[17],
                    listOf(down?.get(1), down3?.get(4), down2?.get(1)), null)
                combine(*surfaces[18].toTypedArray()) -> factory.create(vertex, surfaces[18],
                    listOf(down?.get(0), down4?.get(2), down3?.get(3)), null)
                combine(*surfaces[19].toTypedArray()) -> factory.create(vertex, surfaces[19],
                    listOf(down?.get(2), down5?.get(0), down4?.get(4)), null)
                else -> null
            }
            if (arrowModel != null) {
                models.put(vertex, arrowModel)
            }
        }
    }

    /**
     * Uses the same matching as assignSurfaceModels, over model.edges and the 30 face pairs. Each
     * match takes one middle curve (5 to 9) from each of the two faces' sets, in the pair's order:
     * edge 0, (IDLE, READY), gets up[9] and up1[5].
     */
    fun assignPairedModels( surfaces: List<List<Mode>> ) {
        val factory = ArrowFactory.ArrowModelFactoryInstance
        for (vertex in model.edges) {
            val arrowModel = when(vertex.index()) {
                combine(*surfaces[0].toTypedArray()) -> factory.create(vertex, surfaces[0],
                    listOf(up?.get(9), up1?.get(5)), null)
                combine(*surfaces[1].toTypedArray()) -> factory.create(vertex, surfaces[1],
                    listOf(up?.get(7), up2?.get(7)), null)
                combine(*surfaces[2].toTypedArray()) -> factory.create(vertex, surfaces[2],
                    listOf(up?.get(5), up3?.get(9)), null)
                combine(*surfaces[3].toTypedArray()) -> factory.create(vertex, surfaces[3],
                    listOf(up?.get(6), up4?.get(8)), null)
                combine(*surfaces[4].toTypedArray()) -> factory.create(vertex, surfaces[4],
                    listOf(up?.get(8), up5?.get(6)), null)
                combine(*surfaces[5].toTypedArray()) -> factory.create(vertex, surfaces[5],
                    listOf(up1?.get(6), up2?.get(9)), null)
                combine(*surfaces[6].toTypedArray()) -> factory.create(vertex, surfaces[6],
                    listOf(up2?.get(5), up3?.get(8)), null)
                combine(*surfaces[7].toTypedArray()) -> factory.create(vertex, surfaces[7],
                    listOf(up3?.get(7), up4?.get(6)), null)
                combine(*surfaces[8].toTypedArray()) -> factory.create(vertex, surfaces[8],
                    listOf(up4?.get(9), up5?.get(5)), null)
                combine(*surfaces[9].toTypedArray()) -> factory.create(vertex, surfaces[9],
                    listOf(up5?.get(8), up1?.get(7)), null)
                combine(*surfaces[10].toTypedArray()) -> factory.create(vertex, surfaces[10],
                    listOf(up1?.get(8), down1?.get(9)), null)
                combine(*surfaces[11].toTypedArray()) -> factory.create(vertex, surfaces[11],
                    listOf(up2?.get(8), down1?.get(8)), null)
                combine(*surfaces[12].toTypedArray()) -> factory.create(vertex, surfaces[12],
                    listOf(up2?.get(6), down2?.get(8)), null)
                combine(*surfaces[13].toTypedArray()) -> factory.create(vertex, surfaces[13],
                    listOf(up3?.get(6), down2?.get(6)), null)
                combine(*surfaces[14].toTypedArray()) -> factory.create(vertex, surfaces[14],
                    listOf(up3?.get(5), down3?.get(6)), null)
                combine(*surfaces[15].toTypedArray()) -> factory.create(vertex, surfaces[15],
                    listOf(up4?.get(5), down3?.get(5)), null)
                combine(*surfaces[16].toTypedArray()) -> factory.create(vertex, surfaces[16],
                    listOf(up4?.get(7), down4?.get(5)), null)
                combine(*surfaces[17].toTypedArray()) -> factory.create(vertex, surfaces[17],
                    listOf(up5?.get(7), down4?.get(7)), null)
                combine(*surfaces[18].toTypedArray()) -> factory.create(vertex, surfaces[18],
                    listOf(up5?.get(9), down5?.get(7)), null)
                combine(*surfaces[19].toTypedArray()) -> factory.create(vertex, surfaces[19],
                    listOf(up1?.get(9), down5?.get(9)), null)
                combine(*surfaces[20].toTypedArray()) -> factory.create(vertex, surfaces[20],
                    listOf(down1?.get(7), down5?.get(8)), null)
                combine(*surfaces[21].toTypedArray()) -> factory.create(vertex, surfaces[21],
                    listOf(down2?.get(9), down1?.get(6)), null)
                combine(*surfaces[22].toTypedArray()) -> factory.create(vertex, surfaces[22],
                    listOf(down3?.get(8), down2?.get(5)), null)
                combine(*surfaces[23].toTypedArray()) -> factory.create(vertex, surfaces[23],
                    listOf(down4?.get(6), down3?.get(7)), null)
                combine(*surfaces[24].toTypedArray()) -> factory.create(vertex, surfaces[24],
                    listOf(down5?.get(5), down4?.get(9)), null)
                // The last five pairs all include LOADING, and they use each of down's middle
                // curves once: 9, 7, 5, 6, 8.
                combine(*surfaces[25].toTypedArray()) -> factory.create(vertex, surfaces[25],
                    listOf(down?.get(9), down1?.get(5)), null)
                combine(*surfaces[26].toTypedArray()) -> factory.create(vertex, surfaces[26],
                    listOf(down?.get(7), down2?.get(7)), null)
                combine(*surfaces[27].toTypedArray()) -> factory.create(vertex, surfaces[27],
                    listOf(down?.get(5), down3?.get(9)), null)
                combine(*surfaces[28].toTypedArray()) -> factory.create(vertex, surfaces[28],
                    listOf(down?.get(6), down4?.get(8)), null)
                combine(*surfaces[29].toTypedArray()) -> factory.create(vertex, surfaces[29],
                    listOf(down?.get(8), down5?.get(6)), null)
                else -> null
            }
            if (arrowModel != null) {
                models.put(vertex, arrowModel)
            }
        }
    }

    // Reverses the order of the outer arrows and of the middle curves; the pentagon stays last.
    fun reorderArrows( arrows : List<ArrowShape>? ): List<ArrowShape?> {
        // Returns eleven entries unless get throws: a null set gives eleven nulls, and a set
        // shorter than eleven throws. For a0 to a10 the result is a4, a3, a2, a1, a0, a9, a8, a7,
        // a6, a5, a10, and a second pass restores the original order. The extension below shares
        // this name, so @JvmName keeps the two from clashing as one JVM signature. Its
        // requireNoNulls throws IllegalArgumentException if a set holds a null.
        return listOf(
            arrows?.get(4), arrows?.get(3), arrows?.get(2), arrows?.get(1), arrows?.get(0),
            arrows?.get(9), arrows?.get(8), arrows?.get(7), arrows?.get(6), arrows?.get(5),
            arrows?.get(10))
    }

    /** [reorderArrows] for a set built by turning another one; no set gives none. */
    @JvmName("reorderTurnedArrows")
    fun List<ArrowShape?>?.reorderArrows(): List<ArrowShape>? =
        this?.let { set -> reorderArrows(set.requireNoNulls()).requireNoNulls() }

    /** Hands the twelve arrow sets to the model's pieces (see [populateModels]). */
    fun layoutArrows() = populateModels()

}
