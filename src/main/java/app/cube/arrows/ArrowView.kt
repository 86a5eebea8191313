/*
 * Draws a digit from 0 to 20 as a set of arrows over a grid of points. setDigit uses the digit as
 * the row index into both companion tables: edgeIndices marks entries of segmentLit as lit, and
 * arrowSets supplies the ArrowEdge list that drawContent later walks. drawContent takes point
 * positions from drawGrid and trims each edge's ends by a quarter of the gap between the first two
 * points. It then draws the line and its head or heads with arrowPaint. setDigit must run before
 * the first draw, and setPllColor recolours the arrows and requests a redraw.
 */
package app.cube.arrows

import android.content.Context
import android.graphics.Canvas
import app.cube.arrows.geometry.Point2
import app.hex.model.HexBoardModel

class ArrowView(
    context: Context,
    index: Int,
    model: HexBoardModel
) : DigitView(context, index, model, true) {
    /**
     * Set only by setDigit; reading it in drawContent before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arrows: ArrayList<ArrowEdge>

    companion object {
        // One entry per digit, indexed by the digit. Each ArrowEdge's from and to index the point
        // array drawGrid returns, so they must stay within its size. polySize = 4 edges come in
        // chains that close a loop, such as 3→7→5→3, while biArrow edges point both ways.
        val arrowSets = arrayOf(
            // numbers 0-1
            arrayOf(ArrowEdge(3, 7, polySize = 4), ArrowEdge(7, 5, polySize = 4), ArrowEdge(5, 3, polySize = 4)),
            arrayOf(ArrowEdge(3, 5, polySize = 4), ArrowEdge(5, 7, polySize = 4), ArrowEdge(7, 3, polySize = 4)),

            // numbers 2-3
            arrayOf(ArrowEdge(1, 7, biArrow = true), ArrowEdge(3, 5, biArrow = true)),
            arrayOf(ArrowEdge(1, 5, biArrow = true), ArrowEdge(3, 7, biArrow = true)),

            // numbers 4-5
            arrayOf(ArrowEdge(2, 8, polySize = 4), ArrowEdge(8, 6, polySize = 4), ArrowEdge(6, 2, polySize = 4)),
            arrayOf(ArrowEdge(2, 6, polySize = 4), ArrowEdge(6, 8, polySize = 4), ArrowEdge(8, 2, polySize = 4)),

            // numbers 6-7
            arrayOf(ArrowEdge(0, 6, biArrow = true), ArrowEdge(2, 8, biArrow = true)),
            arrayOf(ArrowEdge(2, 8, biArrow = true), ArrowEdge(3, 5, biArrow = true)),

            // numbers 8-9
            arrayOf(ArrowEdge(1, 7, biArrow = true), ArrowEdge(2, 8, biArrow = true)),
            arrayOf(ArrowEdge(0, 8, biArrow = true), ArrowEdge(1, 5, biArrow = true)),

            // numbers 10-11
            arrayOf(ArrowEdge(0, 8, biArrow = true), ArrowEdge(1, 3, biArrow = true)),
            arrayOf(ArrowEdge(5, 7, biArrow = true), ArrowEdge(6, 8, biArrow = true)),

            // numbers 12-13
            arrayOf(ArrowEdge(2, 8, biArrow = true), ArrowEdge(5, 7, biArrow = true)),
            arrayOf(ArrowEdge(0, 2, biArrow = true), ArrowEdge(5, 7, biArrow = true)),

            // numbers 14-15
            arrayOf(ArrowEdge(1, 3, biArrow = true), ArrowEdge(2, 8, biArrow = true)),
            arrayOf(ArrowEdge(0, 6, polySize = 4), ArrowEdge(6, 8, polySize = 4), ArrowEdge(8, 0, polySize = 4), ArrowEdge(3, 5, polySize = 4), ArrowEdge(5, 7, polySize = 4), ArrowEdge(7, 3, polySize = 4)),

            // numbers 16-17
            arrayOf(ArrowEdge(0, 2, polySize = 4), ArrowEdge(2, 6, polySize = 4), ArrowEdge(6, 0, polySize = 4), ArrowEdge(1, 3, polySize = 4), ArrowEdge(3, 7, polySize = 4), ArrowEdge(7, 1, polySize = 4)),
            arrayOf(ArrowEdge(0, 2, polySize = 4), ArrowEdge(2, 6, polySize = 4), ArrowEdge(6, 0, polySize = 4), ArrowEdge(1, 3, polySize = 4), ArrowEdge(3, 5, polySize = 4), ArrowEdge(5, 1, polySize = 4)),

            // numbers 18-19
            arrayOf(ArrowEdge(0, 6, polySize = 4), ArrowEdge(6, 8, polySize = 4), ArrowEdge(8, 0, polySize = 4), ArrowEdge(1, 7, polySize = 4), ArrowEdge(7, 3, polySize = 4), ArrowEdge(3, 1, polySize = 4)),
            arrayOf(ArrowEdge(0, 8, biArrow = true), ArrowEdge(3, 5, biArrow = true)),

            // number 20
            arrayOf(ArrowEdge(2, 6, biArrow = true), ArrowEdge(3, 5, biArrow = true))
        )

        // Per digit, the segmentLit positions that setDigit turns on; its 21 rows must stay
        // aligned with the 21 rows of arrowSets.
        val edgeIndices = arrayOf(
            intArrayOf(0, 1, 2, 3, 5, 6, 8, 9, 11),
            intArrayOf(0, 1, 2, 3, 5, 6, 8, 9, 11),
            intArrayOf(0, 2, 3, 5, 6, 8, 9, 11),
            intArrayOf(0, 2, 3, 5, 6, 8, 9, 11),

            intArrayOf(0, 1, 4, 6, 7, 10),
            intArrayOf(0, 1, 4, 6, 7, 10),
            intArrayOf(1, 4, 7, 10),
            intArrayOf(0, 1, 3, 4, 6, 8),

            intArrayOf(0, 3, 6, 7, 8, 10),
            intArrayOf(2, 3, 4, 7, 8, 9),
            intArrayOf(3, 4, 9, 10),
            intArrayOf(0, 1, 2, 6, 7, 9),

            intArrayOf(0, 1, 3, 6, 7, 8),
            intArrayOf(1, 3, 5, 7, 8, 11),
            intArrayOf(0, 3, 4, 6, 8, 10),
            intArrayOf(1, 2, 6, 8),

            intArrayOf(6, 8, 10, 11),
            intArrayOf(4, 5, 6, 8),
            intArrayOf(6, 8, 9, 10),
            intArrayOf(1, 2, 3, 4, 8, 9),

            intArrayOf(0, 1, 4, 5, 6, 11)
        )
    }

    override fun drawContent(canvas: Canvas) {
        drawGrid(canvas)
        val rectsArray = drawGrid(canvas)
        // A quarter of the horizontal gap between the first two grid points; with x of 10 and 50
        // it is 10. It is applied to each axis separately.
        val defaultEdge = (rectsArray[1].x - rectsArray[0].x) / 4

        for ((index, a) in arrows.withIndex()) {
            // Only arrows from the fourth onward get their end pulled back; the first three end
            // exactly on the grid point.
            val adjustedEdge = if (index >= 3) defaultEdge else 0F
            val arrowPts = arrayOf(Point2(0F, 0F), Point2(0F, 0F))
            val ptStart = rectsArray[a.from]
            val ptEnd = rectsArray[a.to]
            val x1 = ptStart.x
            val y1 = ptStart.y
            val x2 = ptEnd.x
            val y2 = ptEnd.y
            arrowPts[0].x = x1
            arrowPts[0].y = y1
            arrowPts[1].x = x2
            arrowPts[1].y = y2

            // Along each axis where the points differ, a one-way arrow's start moves toward the
            // end, and a trimmed end moves toward the start. Example: start (50,10), end (10,90),
            // one-way, index 4, defaultEdge 10 gives start (40,20) and end (20,80). An axis with
            // equal coordinates is left alone.
            if (x1 > x2) {
                if (!a.biArrow)
                    arrowPts[0].x -= defaultEdge
                if (adjustedEdge > 0F)
                    arrowPts[1].x += adjustedEdge

            } else if (x1 < x2) {
                if (!a.biArrow)
                    arrowPts[0].x += defaultEdge
                if (adjustedEdge > 0F)
                    arrowPts[1].x -= adjustedEdge
            }

            if (y1 > y2) {
                if (!a.biArrow)
                    arrowPts[0].y -= defaultEdge
                if (adjustedEdge > 0F)
                    arrowPts[1].y += adjustedEdge

            } else if (y1 < y2) {
                if (!a.biArrow)
                    arrowPts[0].y += defaultEdge
                if (adjustedEdge > 0F)
                    arrowPts[1].y -= adjustedEdge
            }

            canvas.drawLine(arrowPts[0].x, arrowPts[0].y, arrowPts[1].x, arrowPts[1].y, arrowPaint)
            // drawArrow runs from start to end, and again in reverse for two-way edges, so those
            // get a head at each end.
            drawArrow(canvas, arrowPts[0], arrowPts[1])
            if (a.biArrow)
                drawArrow(canvas, arrowPts[1], arrowPts[0])
        }
    }

    override fun setDigit(digit: Int) {
        // A fresh list replaces the old arrows, but segmentLit entries are only ever set to true
        // here. A digit outside 0 to 20 throws ArrayIndexOutOfBoundsException from the table
        // lookups.
        arrows = ArrayList()
        for (d in edgeIndices[digit]) {
            segmentLit[d] = true
        }

        for (a in arrowSets[digit]) {
            arrows.add(a)
        }
    }

    fun setPllColor(color: Int) {
        // postInvalidate schedules the redraw and may be called from a thread other than the UI
        // thread.
        arrowPaint.color = color
        postInvalidate()
    }
}
