/*
 * Lays out a square grid of cells for the top face and four trapezoid strips around it, hands them
 * to the CubeNet base as face lists, and draws two text labels over the result. All geometry is
 * computed once in init from viewSize and model.size. The top grid is built first, because each
 * strip reads its inner corners from the grid's border cells. Once the lists are assigned,
 * rebuildFaces runs, which by default calls refreshModels.
 */
package app.cube.arrows.shape

import android.content.Context
import android.graphics.Canvas
import app.hex.model.Algorithm
import app.hex.model.HexBoardModel
import app.hex.model.Surface
import cube.alg.geometry.Arrow
import cube.alg.geometry.ArrowCurve
import cube.alg.geometry.Point2

open class CubeView(
    context: Context,
    model: HexBoardModel,
    viewSize: Int,
    arrows: List<Arrow>,
    algorithms: List<Algorithm>,
) : CubeNet(context, model, arrows, algorithms) {
    val size = model.size

    /**
     * The cube takes 64% of the view's side; viewSize 1000 gives cubeWidth 640, leaving a 180
     * margin on each side.
     */
    val cubeWidth = viewSize * 0.64f

    /**
     * Side length of one top-face cell; 640 over size 3 is about 213.3.
     */
    val perWidth = cubeWidth / size

    var upText = ""

    var frontText = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both labels are drawn whenever either is non-empty; the first sits just below the view
        // centre, the second a quarter of the text size above the bottom edge.
        if (upText != "" || frontText != "") {
            canvas.drawText(
                upText,
                (width / 2).toFloat() - textPaint.textSize / 4,
                (height / 2).toFloat() + textPaint.textSize / 2,
                textPaint
            )
            canvas.drawText(
                frontText,
                (width / 2).toFloat() - textPaint.textSize / 4,
                height.toFloat() - textPaint.textSize / 4,
                textPaint
            )
        }
    }

    init {
        val dim = size
        val start = (viewSize - cubeWidth) / 2
        var xOrigin = start
        var yOrigin = start
        val top = ArrayList<MutableList<ArrowCurve?>>()
        val left = ArrayList<MutableList<ArrowCurve?>>()
        val front = ArrayList<MutableList<ArrowCurve?>>()
        val right = ArrayList<MutableList<ArrowCurve?>>()
        val back = ArrayList<MutableList<ArrowCurve?>>()
        // The four side lists are padded to dim rows of nulls so that single rows can be set by
        // index below; top is built row by row instead.
        repeat(dim) {
            left.add(MutableList(dim) { null })
            right.add(MutableList(dim) { null })
            front.add(MutableList(dim) { null })
            back.add(MutableList(dim) { null })
        }
        // Each top cell is a square of cubeWidth/dim whose corners go in as top-left, top-right,
        // bottom-left, bottom-right; x resets to start after each row.
        for (i in 0 until dim) {
            val row = ArrayList<ArrowCurve?>()
            for (j in 0 until dim) {
                val p1 = Point2(xOrigin, yOrigin)
                val p2 = Point2(xOrigin + cubeWidth / (dim), yOrigin)
                val p3 = Point2(xOrigin, yOrigin + cubeWidth / (dim))
                val p4 = Point2(
                    xOrigin + cubeWidth / dim,
                    yOrigin + cubeWidth / dim
                )

                row.add(ArrowCurve(p1, p2, p3, p4))

                xOrigin += cubeWidth / (dim)
            }
            top.add(row)
            xOrigin = start
            yOrigin += cubeWidth / (dim)
        }


        val rim = cubeWidth / 10
        // width makes a strip's cells, which grow by rimWidth per step toward the middle, span
        // exactly cubeWidth - 2*rim. For viewSize 1000 and dim 3: rim 64, perWidth 213.3, width
        // (640 - 213.3 - 128) / 2 = 149.3, giving cells 149.3, 213.3 and 149.3 that sum to 512.
        val width = if (dim % 2 == 0) (((cubeWidth - 2 * rim) - (rimWidth) * ((dim / 2 - 1) * (dim / 2))) / (dim)) else (((cubeWidth - perWidth - 2 * rim) - (rimWidth) * ((dim / 2 - 1) * (dim / 2))) / (dim - 1))

        //top
        var leftX = (viewSize - cubeWidth) / 2 + rim
        // The strip's outer edge sits a third of the margin out from the view edge: 60 for
        // viewSize 1000, against the grid's top at 180.
        var leftY = (viewSize - cubeWidth) / 6
        for (i in 0 until dim) {
            val deltaWidth = computeOffset(i, perWidth, width)

            val p1 = Point2(leftX, leftY)
            val p2 = Point2(leftX + deltaWidth, leftY)
            val p3 = Point2(top[0][i]!!.edgeX(), top[0][0]!!.first.y)
            val p4 = Point2(top[0][i]!!.first.x, top[0][0]!!.first.y)
            // Outer corners are passed before the inner ones, and the inner pair is swapped; the
            // strip above the grid lands in the last row of the list named left, which is later
            // assigned to backRect.
            left[dim - 1][i] = ArrowCurve(p1, p2, p4, p3)
            leftX += deltaWidth
        }

        //right
        leftX = viewSize - (viewSize - cubeWidth) / 6
        leftY = (viewSize - cubeWidth) / 2 + rim
        for (i in 0 until dim) {
            val deltaWidth = computeOffset(i, perWidth, width)

            val p1 = Point2(leftX, leftY)
            val p2 = Point2(leftX, leftY + deltaWidth)
            val p3 = Point2(top[0][dim - 1]!!.edgeX(), top[i][dim - 1]!!.third.y)
            val p4 = Point2(top[0][dim - 1]!!.edgeX(), top[i][dim - 1]!!.first.y)
            // The index is reversed, so the topmost cell of the right strip goes to the last slot.
            right[0][dim - i - 1] = ArrowCurve(p1, p2, p4, p3)
            leftY += deltaWidth
        }


        //below
        leftX = (viewSize - cubeWidth) / 2 + rim
        leftY = viewSize - (viewSize - cubeWidth) / 6
        for (i in 0 until dim) {
            val deltaWidth = computeOffset(i, perWidth, width)

            val p1 = Point2(leftX, leftY)
            val p2 = Point2(leftX + deltaWidth, leftY)
            val p3 = Point2(top[dim - 1][i]!!.edgeX(), top[dim - 1][0]!!.third.y)
            val p4 = Point2(top[dim - 1][i]!!.first.x, top[dim - 1][0]!!.third.y)
            front[0][i] = ArrowCurve(p1, p2, p4, p3)
            leftX += deltaWidth
        }

        //left
        leftX = (viewSize - cubeWidth) / 6
        leftY = (viewSize - cubeWidth) / 2 + rim
        for (i in 0 until dim) {
            val deltaWidth = computeOffset(i, perWidth, width)

            val p1 = Point2(leftX, leftY)
            val p2 = Point2(leftX, leftY + deltaWidth)
            val p3 = Point2(top[0][0]!!.first.x, top[i][0]!!.third.y)
            val p4 = Point2(top[0][0]!!.first.x, top[i][0]!!.first.y)
            // Unlike the right strip, the left strip keeps top-to-bottom order.
            back[0][i] = ArrowCurve(p1, p2, p4, p3)
            leftY += deltaWidth
        }

        // The local lists cross over: left feeds backRect and back feeds leftRect.
        topRect = top
        backRect = left
        rightRect = right
        frontRect = front
        leftRect = back
        upText = when (upSurface) {
            Surface.LEFT -> ""
            Surface.FRONT -> ""
            Surface.BACK -> ""
            Surface.RIGHT -> ""
            else -> if (upSurface == Surface.BOTTOM) "" else ""
        }
        frontText = when (frontSurface) {
            Surface.LEFT -> ""
            Surface.TOP -> ""
            Surface.BACK -> ""
            Surface.RIGHT -> ""
            else -> if (frontSurface == Surface.BOTTOM) "" else ""
        }
        // Runs last, once every rect list is assigned.
        rebuildFaces()
    }

    // Width of the i-th cell of a side strip; the middle cell of an odd-sized cube keeps defaultWidth.
    fun computeOffset(i: Int, defaultWidth: Float, width: Float): Float {
        val dim = size
        return if (dim % 2 == 0 || (i != dim / 2)) {
            // pos counts steps from the nearer end, so for dim 4 the cells get width,
            // width+rimWidth, width+rimWidth and width.
            val pos = (if ((i) < dim / 2) (i) else dim - (i) - 1)
            width + (rimWidth) * pos
        } else {
            defaultWidth
        }
    }

    /**
     * Open so that subclasses can extend it; by default only refreshModels runs.
     */
    open fun rebuildFaces() {
        refreshModels()
    }
}
