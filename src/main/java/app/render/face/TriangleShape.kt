/*
 * Splits one equilateral triangle, apex on top, into three parts meeting at m and assigns them to
 * front, left and right before building models.
 */
package app.render.face

import android.content.Context
import app.cube.arrows.geometry.Arrow
import app.arrow.Point2
import app.board.layout.TileModel
import kotlin.math.sqrt

class TriangleShape(context: Context, model: TileModel, arrows: List<Arrow>, size: Int) :
    FaceRenderer(context, model, arrows) {
    init {
        val len = size.toFloat()
        val half = len / 2
        val gap = len / 10
        val height = 0.8f * len
        val v = Point2(half, gap) // vertex position
        val bl = Point2(half - height / sqrt(3f), len - gap)
        val br = Point2(half + height / sqrt(3f), len - gap)

        // m sits two thirds of the height below the apex, at the centroid; size 100 gives (50,
        // 63.3).
        val m = Point2(half, gap + 2f * height / 3f)
        front = splitTriangle(m, bl, br)
        left = splitTriangle(m, v, bl)
        right = splitTriangle(m, br, v)

        buildModels()
    }
}
