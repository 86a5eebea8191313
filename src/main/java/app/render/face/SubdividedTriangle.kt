/*
 * Lays out four equilateral triangles, a central one and three around it, and each is split into
 * faces by splitTriangle. layoutFront assigns front, left, right and down before buildModels runs.
 */
package app.render.face

import android.content.Context
import app.cube.arrows.geometry.Arrow
import app.arrow.Point2
import app.board.layout.TileModel
import kotlin.math.sqrt

open class SubdividedTriangle(context: Context, model: TileModel, arrows: List<Arrow>, size: Int) :
    FaceRenderer(context, model, arrows) {
    init {
        layoutFront(size)
        buildModels()
    }

    private fun layoutFront(size: Int) {
        val len = size.toFloat()
        val gap = len * 0.02f
        // Half the edge length is (len − 4·gap)/4; size 100 gives gap 2, half edge 23, so side 46
        // and height ≈ 39.8.
        val isolationHeidht = (len - gap * 4) / 2/ 2
        val height = isolationHeidht * sqrt(3f)
        val v = Point2(len / 2, gap) // vertex position
        val bl = Point2(len / 2 - isolationHeidht, gap + height)
        val br = Point2(len / 2 + isolationHeidht, gap + height)

        val mainTriangle = splitTriangle(v, bl, br)
        // The side triangles are the main one rotated ±60° about the top vertex and then moved
        // apart by gap; the lower one pivots on bl and moves down by gap.
        val leftTriangle = splitTriangle(v, rotatePoint(bl, v, 60), rotatePoint(br, v, 60))
            .map { f -> f.map { p -> p.offset(-gap, 0f) } }
        val rigthTriangle = splitTriangle(v, rotatePoint(bl, v, -60), rotatePoint(br, v, -60))
            .map { f -> f.map { p -> p.offset(gap, 0f) } }
        val downTriangle = splitTriangle(bl, rotatePoint(br, bl, 60), br)
            .map { f -> f.map { p -> p.offset(0f, gap) } }

        front = mainTriangle
        left = leftTriangle
        right = rigthTriangle
        down = downTriangle
    }
}
