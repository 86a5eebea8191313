/*
 * Lays out a cube drawing inside a square of the given width. It derives a face size and places
 * corner points, plus four points interpolated halfway between pairs of them. It builds five face
 * lists from these points and then calls refresh.
 */
package app.shape.cube

import android.content.Context
import app.cube.arrow.Arrow
import app.cube.arrow.Point2
import app.geometry.shape.Board
import kotlin.math.sqrt

open class CubeShape(
    context: Context,
    model: Board,
    arrows: List<Arrow>,
    width: Int
) : ShapeBase(context, model, arrows) {
    val perWidth: Float
    open fun refresh() {
        buildModels()
    }

    init {
        val margin = width / 10
        // Both divisions before sqrt are on Int and truncate: width 400 gives margin 40, (400 -
        // 40) / 4 = 90, and perWidth = 90 / sqrt(3) * 2 ≈ 103.92.
        perWidth = ((width - margin) / 4 / sqrt(3.0) * 2).toFloat()
        val v20 = width / 20f
        val w2 = width / 2f
        val w20 = width - v20
        val pw20 = perWidth + v20
        val a = Point2(w2, v20)
        val b = Point2(v20, v20)
        val c = Point2(v20, pw20)
        val d = Point2(w20, v20)
        val e = Point2(w20, pw20)
        val f = Point2(w2, pw20)
        val g = Point2(w2, perWidth + pw20)
        val h = interpolate(c, g, 0.5f)
        val i = interpolate(b, f, 0.5f)
        val j = interpolate(d, f, 0.5f)
        val k = interpolate(e, g, 0.5f)
        upFaces = createFaces(a, j, i, f)
        leftFaces =
            createFaces(i, f, rotatePoint(f, i, 60), rotatePoint(j, i, 60))
        rightFaces =
            createFaces(f, j, rotatePoint(j, i, 60), rotatePoint(f, j, -60))
        leftBackFaces =
            createFaces(Point2(v20, v20), i, c, h)
        rightBackFaces = createFaces(j, Point2(w20, v20), k, e)
        refresh()
    }
}
