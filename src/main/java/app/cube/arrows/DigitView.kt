/*
 * Draws a 3 by 3 grid of cells with up to twelve short wires along its outer edges, colouring
 * cells and lighting wires from two tables indexed by a digit. The init block calls setDigit,
 * which writes into segmentColors (cells, indexed row*3+col) and segmentLit (wires); onDraw then
 * calls drawContent, by default drawGrid, which only reads those arrays. setOllColor recolours the
 * wires and the centre cell and schedules a redraw. Grid sizes come from the view's width.
 */
package app.cube.arrows

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.color.ThemeColor
import app.hex.model.HexBoardModel
import cube.alg.arrow.Point2

open class DigitView(
    context: Context,
    digit: Int,
    model: HexBoardModel,
    private val showAllSegments: Boolean
) : BaseDialView<HexBoardModel>(context, model) {
    private val gridPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Fill per grid cell, index row*3+col; gray until setDigit or setOllColor changes it.
     */
    private val segmentColors = Array(9) { ThemeColor.GrayColor.currentColor() }
    /**
     * Flags read by drawGrid, one per edge wire; within each group of three the wires run left to
     * right or top to bottom.
     */
    val segmentLit = Array(12) { false }
    private val wirePaint = Paint().apply {
        isAntiAlias = true
        color = ThemeColor.Yellow600.currentColor()
        strokeWidth = rimWidth
    }

    /**
     * Drawing hook run by onDraw between save and restore; overrides can add to or replace the
     * grid.
     */
    open fun drawContent(canvas: Canvas) {
        drawGrid(canvas)
    }

    /**
     * The grid spans 72% of the width and is centred, so each cell is 24% and the margin 14%: at
     * width 100, cells are 24 wide and lines sit at 14, 38, 62 and 86. The top margin uses the
     * same value as the left one. Returns each cell's centre in row*3+col order.
     */
    fun drawGrid(canvas: Canvas): Array<Point2> {
        val points = Array(9) { Point2(0f, 0f) }
        val s = width * .72f
        val cellSize = s / 3f
        val startX = (width.toFloat() - s) / 2
        val endX = (width.toFloat() + s) / 2f
        var y = startX
        for (row in 0..2) {
            var x = startX
            for (col in 0..2) {
                val index = row * 3 + col
                gridPaint.color = segmentColors[index]
                canvas.drawRect(x, y, x + cellSize, y + cellSize, gridPaint)
                points[index] = Point2(x + cellSize / 2f, y + cellSize / 2f)
                x += cellSize
            }
            y += cellSize
        }
        var lineY = startX
        // Horizontal lines reach half of rimWidth past both ends so the corners close over the
        // vertical strokes.
        repeat(4) {
            canvas.drawLine(
                startX - rimWidth / 2,
                lineY,
                endX + rimWidth / 2,
                lineY,
                rimPaint
            )
            lineY += cellSize
        }
        var lineX = startX
        repeat(4) {
            canvas.drawLine(
                lineX,
                startX,
                lineX,
                endX,
                rimPaint
            )
            lineX += cellSize
        }
        // Horizontal wires: 0-2 above the grid, 3-5 below it.
        var wireY = startX - rimWidth * 2
        for (side in 0..1) {
            var wireX = startX + rimWidth
            for (col in 0..2) {
                if (segmentLit[side * 3 + col]) {
                    canvas.drawLine(
                        wireX,
                        wireY,
                        wireX + cellSize - rimWidth * 2,
                        wireY,
                        wirePaint
                    )
                }
                wireX += cellSize
            }
            wireY = endX + rimWidth * 2
        }
        // Vertical wires: 6-8 left of the grid, 9-11 right of it.
        var sideX = startX - rimWidth * 2
        for (side in 2..3) {
            var sideY = startX + rimWidth
            for (row in 0..2) {
                if (segmentLit[side * 3 + row]) {
                    canvas.drawLine(
                        sideX,
                        sideY,
                        sideX,
                        sideY + cellSize - rimWidth * 2,
                        wirePaint
                    )
                }
                sideY += cellSize
            }
            sideX = endX + rimWidth * 2
        }
        return points
    }

    /**
     * Looks up digit in both tables; a digit outside either table's range throws. It only switches
     * cells and wires on and never clears earlier ones, so a second call adds to the first.
     */
    open fun setDigit(digit: Int) {
        for (segment in digitSegments[digit]) {
            segmentColors[segment] = ThemeColor.Yellow600.currentColor()
        }
        for (wire in digitWires[digit]) {
            // Without showAllSegments only wires 1, 4, 7 and 10, the middle wire of each side, are
            // lit.
            if (showAllSegments || listOf(1, 4, 7, 10).contains(wire))
                segmentLit[wire] = true
        }
    }

    /**
     * Runs after the fields above are set, since property initialisers and init blocks run in
     * order; an override of setDigit runs before the subclass's own fields are initialised.
     */
    init {
        setDigit(digit)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore keep any canvas transform that an overriding drawContent applies from
        // leaking into later drawing.
        canvas.save()
        drawContent(canvas)
        canvas.restore()
    }

    /**
     * Sets the colour of every wire and the fill of the cells in digitSegments[0], which is only
     * the centre cell 4; which wires are lit stays unchanged. postInvalidate asks for a redraw and
     * may be called off the UI thread.
     */
    fun setOllColor(ollColor: Int) {
        wirePaint.color = ollColor
        for (digitSegment in digitSegments[0]) {
            segmentColors[digitSegment] = ollColor
        }
        postInvalidate()
    }

    /**
     * Both tables are indexed by digit: digitSegments holds cell indexes 0-8 as used by
     * segmentColors, digitWires holds wire indexes 0-11 as used by segmentLit.
     */
    companion object {
        // Grid cells highlighted for each digit.
        private val digitSegments = arrayOf(
            intArrayOf(4),
            intArrayOf(4),
            intArrayOf(4, 8),
            intArrayOf(2, 4),
            intArrayOf(4, 5, 7, 8),
            intArrayOf(1, 2, 4, 5),
            intArrayOf(1, 3, 4, 6),
            intArrayOf(0, 3, 4, 7),
            intArrayOf(1, 3, 4, 8),
            intArrayOf(2, 3, 4, 7),
            intArrayOf(4, 5, 6, 7),
            intArrayOf(0, 1, 4, 5),
            intArrayOf(2, 3, 4, 5),
            intArrayOf(3, 4, 5, 8),
            intArrayOf(3, 4, 5, 8),
            intArrayOf(2, 3, 4, 5),
            intArrayOf(0, 4, 8),
            intArrayOf(0, 2, 4),
            intArrayOf(0, 2, 4),
            intArrayOf(0, 2, 4, 6, 8),
            intArrayOf(1, 3, 4, 5, 7),
            intArrayOf(1, 3, 4, 5, 7),
            intArrayOf(1, 3, 4, 5, 6, 7, 8),
            intArrayOf(1, 2, 3, 4, 5, 7, 8),
            intArrayOf(1, 2, 3, 4, 5, 6, 7),
            intArrayOf(1, 2, 3, 4, 5, 7),
            intArrayOf(1, 3, 4, 5, 6, 7),
            intArrayOf(0, 1, 2, 3, 4, 6, 8),
            intArrayOf(1, 2, 3, 4, 8),
            intArrayOf(0, 2, 4, 5, 7),
            intArrayOf(0, 3, 4, 6, 7),
            intArrayOf(2, 4, 5, 7, 8),
            intArrayOf(2, 3, 4, 5, 8),
            intArrayOf(3, 4, 5, 6, 8),
            intArrayOf(0, 4, 5, 7, 8),
            intArrayOf(0, 3, 4, 7, 8),
            intArrayOf(0, 1, 3, 4, 8),
            intArrayOf(1, 2, 3, 4, 6),
            intArrayOf(2, 3, 4, 5, 6),
            intArrayOf(0, 3, 4, 5, 8),
            intArrayOf(1, 3, 4, 6, 8),
            intArrayOf(0, 2, 3, 4, 7),
            intArrayOf(0, 3, 4, 6, 7),
            intArrayOf(2, 4, 5, 7, 8),
            intArrayOf(2, 3, 4, 5, 8),
            intArrayOf(0, 1, 4, 6, 7),
            intArrayOf(1, 4, 5),
            intArrayOf(1, 3, 4),
            intArrayOf(3, 4, 7),
            intArrayOf(4, 5, 7),
            intArrayOf(3, 4, 5),
            intArrayOf(1, 4, 7),
            intArrayOf(3, 4, 7),
            intArrayOf(1, 3, 4),
            intArrayOf(3, 4, 5),
            intArrayOf(3, 4, 5),
            intArrayOf(0, 2, 3, 4, 5, 6, 8),
        )
        // Edge wires lit for each digit.
        private val digitWires = arrayOf(
            intArrayOf(1, 4, 6, 7, 8, 9, 10, 11),
            intArrayOf(1, 2, 4, 5, 6, 7, 8, 10),
            intArrayOf(0, 1, 4, 7, 8, 9, 10),
            intArrayOf(1, 3, 4, 6, 7, 10, 11),
            intArrayOf(0, 1, 7, 8, 9),
            intArrayOf(3, 4, 6, 7, 11),
            intArrayOf(0, 4, 5, 9, 10),
            intArrayOf(1, 2, 3, 10, 11),
            intArrayOf(2, 3, 4, 6, 10),
            intArrayOf(0, 1, 5, 8, 10),
            intArrayOf(0, 1, 5, 7, 9),
            intArrayOf(2, 3, 4, 7, 11),
            intArrayOf(0, 1, 4, 5, 8),
            intArrayOf(1, 2, 3, 4, 6),
            intArrayOf(0, 1, 4, 8, 9),
            intArrayOf(1, 3, 4, 6, 11),

            intArrayOf(1, 2, 4, 7, 8, 10),
            intArrayOf(1, 3, 4, 5, 7, 10),
            intArrayOf(1, 4, 7, 8,  10, 11),
            intArrayOf(1, 4, 7, 10),
            intArrayOf(0, 2, 3, 5),
            intArrayOf(2, 5, 6, 8),
            intArrayOf(0, 2),
            intArrayOf(0, 3),
            intArrayOf(5, 6),
            intArrayOf(3, 6, 11),
            intArrayOf(0, 5, 9),
            intArrayOf(4, 10),
            intArrayOf(0, 3, 4, 10),
            intArrayOf(1, 7, 8, 11),
            intArrayOf(1, 2, 5, 10),

            intArrayOf(0, 1, 3, 7),
            intArrayOf(0, 1, 3, 4),
            intArrayOf(1, 4, 6, 9),
            intArrayOf(1, 3, 7, 9),
            intArrayOf(1, 3, 9, 10),
            intArrayOf(3, 4, 9, 10),
            intArrayOf(0, 4, 10, 11),
            intArrayOf(1, 4, 5, 6),
            intArrayOf(1, 2, 4, 8),
            intArrayOf(0, 2, 4, 10),
            intArrayOf(1, 3, 5, 10),
            intArrayOf(1, 9, 10, 11),
            intArrayOf(1, 6, 7, 8),
            intArrayOf(1, 4, 6, 8),
            intArrayOf(7, 9, 10, 11),
            intArrayOf(0, 3, 4, 7, 9, 11),
            intArrayOf(2, 4, 5, 6, 8, 10),
            intArrayOf(0, 1, 3, 9, 10, 11),
            intArrayOf(1, 2, 5, 6, 7, 8),
            intArrayOf(1, 2, 4, 5, 6, 8),
            intArrayOf(2, 5, 6, 7, 8, 10),
            intArrayOf(0, 1, 2, 3, 5, 10),
            intArrayOf(0, 2, 3, 4, 5, 10),
            intArrayOf(0, 1, 2, 3, 4, 5),
            intArrayOf(1, 4, 6, 8, 9, 11),
            intArrayOf(1, 4),
        )
    }
}
