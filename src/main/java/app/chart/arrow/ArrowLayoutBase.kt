/*
 * Builds the outlines used to draw each corner and edge piece of a board that has top and bottom
 * layers. Reference points are placed at two distances above a top center and a bottom center.
 * Each piece rotates these points by its stored angle and stores the result in the inherited
 * models map through ArrowFactory. layout must run before any lateinit point field is read. Each
 * call clears and refills models, so it can be repeated when sizes change.
 */
package app.chart.arrow

import android.content.Context
import app.cube.arrows.ArrowFaceView
import app.cube.arrows.geometry.Arrow
import app.cube.arrows.ArrowFactory
import app.cube.arrows.Coordinates
import app.cube.arrows.geometry.Point2
import app.geometry.turn.Board
import app.geometry.turn.Layer
import app.geometry.turn.ThreeSurfaceState
import app.geometry.turn.TwoSurfaceState

/**
 * Subclasses call layout with their measured distances; degree is a fixed extra rotation that is
 * added for top pieces and subtracted for bottom ones.
 */
open class ArrowLayoutBase(
    context: Context,
    model: Board,
    arrows: List<Arrow>,
    val degree: Int
) : ArrowFaceView<Board>(context, model, arrows) {

    /**
     * These are the distances above each center for the inner points, kept from the last layout
     * call.
     */
    var shortLength = 0f
    var longLength = 0f
    lateinit var topCenter: Point2
    lateinit var downCenter: Point2
    /**
     * Scale factor for the outer points; while it is null, pieces get only their face outline.
     */
    var lengthX: Float? = null

    lateinit var short: Point2
    lateinit var long: Point2
    lateinit var downShort: Point2
    lateinit var downLong: Point2
    /**
     * These are the outer counterparts of the four points above, and they are non-null only while
     * lengthX is non-null.
     */
    var outShort: Point2? = null
    var outLong: Point2? = null
    var outDownShort: Point2? = null
    var outDownLong: Point2? = null

    fun layout(
        shortDistance: Float, longDistance: Float,
        topCenter: Point2, downCenter: Point2,
        lengthX: Float?
    ) {
        // Entries from an earlier layout are dropped so that no piece keeps a shape built from old
        // distances.
        models.clear()
        this.shortLength = shortDistance
        this.longLength = longDistance
        this.topCenter = topCenter
        this.downCenter = downCenter
        this.lengthX = lengthX

        // Points sit straight above each center (smaller y) and are rotated into place later; with
        // topCenter (100,100) and shortDistance 70, short is (100,30).
        short = Point2(topCenter.x, topCenter.y - (shortDistance))
        long = Point2(topCenter.x, topCenter.y - (longDistance))
        downShort = Point2(downCenter.x, downCenter.y - (shortDistance))
        downLong = Point2(downCenter.x, downCenter.y - (longDistance))

        // Outer points exist only when a length factor is given
        if (lengthX != null) {
            outShort = Point2(topCenter.x, topCenter.y - (shortDistance * lengthX))
            outLong = Point2(topCenter.x, topCenter.y - (longDistance * lengthX))
            outDownShort = Point2(downCenter.x, downCenter.y - (shortDistance * lengthX))
            outDownLong = Point2(downCenter.x, downCenter.y - (longDistance * lengthX))
        } else {
            outShort = null
            outLong = null
            outDownShort = null
            outDownLong = null
        }

        // Each corner must hold a ThreeSurfaceState position, or the cast throws
        // ClassCastException.
        model.corners.forEach { g ->
            var angle = (g.position as ThreeSurfaceState).angle
            val center: Point2
            val middlePoint: Point2
            val shortSide: Point2
            val side: Layer
            var outShortSide: Point2? = null
            var outLongSide: Point2? = null
            // Top pieces turn by +15 plus degree and use the top points; any other piece is
            // treated as bottom and turns the opposite way around downCenter.
            if (g has Layer.topLayer) {
                angle += 30 / 2
                angle += degree
                center = topCenter
                middlePoint = long
                shortSide = short
                outShortSide = outShort
                outLongSide = outLong
                side = Layer.topLayer
            } else {
                angle -= 30 / 2
                angle -= degree
                center = downCenter
                middlePoint = downLong
                shortSide = downShort
                outShortSide = outDownShort
                outLongSide = outDownLong
                side = Layer.bottomLayer
            }
            // The corner face is a four-point outline: the short point at angle, the long point at
            // angle+30, the short point at angle+60, then the center, which forms a kite spanning
            // 60 of rotation.
            val list = arrayOf(
                rotatePoint(shortSide, center, angle),
                rotatePoint(middlePoint, center, angle + 90 / 3),
                rotatePoint(shortSide, center, angle + 90 * 2 / 3),
                center
            ).asList()

            // Two outer strips join the face edges to the scaled points, one over each 30-wide
            // half of the kite; they are keyed below as middleLayer and ring.
            val outListForShort: List<Point2>?
            val outListForLong: List<Point2>?
            if (outLongSide != null && outShortSide != null) {
                outListForShort = arrayOf(
                    rotatePoint(shortSide, center, angle),
                    rotatePoint(outShortSide, center, angle),
                    rotatePoint(outLongSide, center, angle + 90 / 3),
                    rotatePoint(middlePoint, center, angle + 90 / 3)
                ).asList()
                outListForLong = arrayOf(
                    rotatePoint(middlePoint, center, angle + 90 / 3),
                    rotatePoint(outLongSide, center, angle + 90 / 3),
                    rotatePoint(outShortSide, center, angle + 90 * 2 / 3),
                    rotatePoint(shortSide, center, angle + 90 * 2 / 3)
                ).asList()

            } else {
                outListForShort = null
                outListForLong = null
            }

            // Each layer is paired with its outline and with the piece's current color on that
            // layer, which is null when the piece has no color there; the fold keeps only non-null
            // outlines, and in this branch that means all three.
            if (outListForShort != null && outListForLong != null) {
                models[g] = ArrowFactory(
                    arrayOf(side, Layer.middleLayer, Layer.ring).asList().zip(
                        listOf<List<Point2>?>(
                            list,
                            outListForShort,
                            outListForLong
                        )
                    )
                        .map { (t, u) ->
                            if (u != null) t to Coordinates(u, g.colors[t]?.currentColor(), true)
                            else t to null
                        }
                        .fold(mutableMapOf<Layer, Coordinates>()) { r, (t, u) ->
                            if (u != null) r.put(t, u)
                            // put returns the previous value, not the map, so the map is returned
                            // explicitly to carry the fold forward.
                            r
                        })
            } else models[g] = ArrowFactory.fromSurface(g, side, list)
        }

        // Edges follow the same scheme, with a TwoSurfaceState position and only the short
        // distance.
        model.edges.forEach { edge ->
            var angle = (edge.position as TwoSurfaceState).angle
            val center: Point2
            val middlePoint: Point2
            val side: Layer
            var outMiddlePoint: Point2? = null
            if (edge has Layer.topLayer) {
                angle += 30 / 2
                angle += degree
                center = topCenter
                middlePoint = short
                outMiddlePoint = outShort
                side = Layer.topLayer
            } else {
                angle -= 30 / 2
                angle -= degree
                center = downCenter
                middlePoint = downShort
                outMiddlePoint = outDownShort
                side = Layer.bottomLayer
            }

            // The edge face is a triangle made from two short points 30 apart plus the center.
            val list = arrayOf(
                rotatePoint(middlePoint, center, angle),
                rotatePoint(middlePoint, center, angle + 90 / 3),
                center
            ).asList()


            // A single outer quad runs between the two short points and their scaled copies and is
            // stored as middleLayer.
            val outListForShort: List<Point2>?
            if (outMiddlePoint != null) {
                outListForShort =
                    arrayOf(
                        rotatePoint(middlePoint, center, angle),
                        rotatePoint(outMiddlePoint, center, angle),
                        rotatePoint(outMiddlePoint, center, angle + 90 / 3),
                        rotatePoint(middlePoint, center, angle + 90 / 3)
                    )
                        .asList()
            } else outListForShort = null

            // Without outer points, the piece gets only its face outline from fromSurface.
            if (outListForShort != null) {
                models[edge] = ArrowFactory(
                    arrayOf(side, Layer.middleLayer).asList().zip(
                        listOf<List<Point2>?>(
                            list,
                            outListForShort
                        )
                    )
                        .map { (t, u) ->
                            if (u != null) t to Coordinates(u, edge.colors[t]?.currentColor(), true)
                            else t to null
                        }
                        .fold(mutableMapOf<Layer, Coordinates>()) { r, (t, u) ->
                            if (u != null) r.put(t, u)
                            r
                        })
            } else models[edge] = ArrowFactory.fromSurface(edge, side, list)
        }
    }


}
