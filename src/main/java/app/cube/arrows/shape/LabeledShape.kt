/*
 * Builds a two-face view from two square grids of mx by mx ArrowCurve cells, one near the top and
 * one starting a full width lower, and tags them with face letters. The letters come from
 * upSurfaceValue and downSurfaceValue. onDraw draws them at the left edge, a quarter and three
 * quarters of the way down, after the base drawing.
 */
package app.cube.arrows.shape

import android.content.Context
import android.graphics.Canvas
import app.hex.model.Surface
import app.cube.arrows.geometry.ArrowCurve
import app.cube.arrows.geometry.ArrowEdge
import app.cube.arrows.geometry.Point2
import app.hex.model.Algorithm
import app.hex.model.HexBoardModel

class LabeledShape(context: Context, model: HexBoardModel, width: Int, arrows: List<ArrowEdge>, surfaces: List<Surface>, algorithms: List<Algorithm>)
    : CubeNet(context, model, arrows, algorithms) {
    var topLabel = ""
    var bottomLabel = ""

    init {
        val mx = model.size
        // The grid spans 86% of width with 7% padding on each side; width 500 gives edge 430,
        // padding 35 and, for mx 3, cells about 143.3 wide.
        val edge = 0.86f * width
        val padding = (width - edge) / 2
        // Sums to width, so the lower grid starts at y = width.
        val lSide = padding + edge + padding
        val dist = edge / mx
        var top = padding
        val fullTop = mutableListOf<MutableList<ArrowCurve>>()

        for (x in 0 until mx) {
            val line = mutableListOf<ArrowCurve>()
            var left = padding
            for (t in 0 until mx) {
                // Corners are passed as top-left, top-right, bottom-left, bottom-right.
                line.add(ArrowCurve(Point2(left, top), Point2(left + dist, top), Point2(left, top + dist), Point2(left + dist, top + dist)))
                left += dist
            }
            fullTop.add(line)
            top += dist
        }

        var dwn = lSide
        val fullDown = mutableListOf<MutableList<ArrowCurve>>()

        for (x in 0 until mx) {
            val line = mutableListOf<ArrowCurve>()
            var left = padding
            for (t in 0 until mx) {
                line.add(ArrowCurve(Point2(left, dwn), Point2(left + dist, dwn), Point2(left, dwn + dist), Point2(left + dist, dwn + dist)))
                left += dist
            }
            fullDown.add(line)
            dwn += dist
        }

        this.setTopRect(fullTop)
        this.setDownRect(fullDown)
        // Enlarged before onDraw uses it for both text size and label placement.
        textPaint.textSize = textPaint.textSize * 1.6f

        // Any surface not listed leaves the label empty, and onDraw then skips it.
        topLabel = when (upSurfaceValue) {
            Surface.Bottom -> "D"
            Surface.Top -> "U"
            Surface.Front -> "F"
            Surface.Back -> "B"
            Surface.Left -> "L"
            Surface.Right -> "R"
            else -> ""
        }

        bottomLabel = when (downSurfaceValue) {
            Surface.Bottom -> "D"
            Surface.Top -> "U"
            Surface.Front -> "F"
            Surface.Back -> "B"
            Surface.Left -> "L"
            Surface.Right -> "R"
            else -> ""
        }

        refreshModels()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (topLabel.isNotEmpty())
            // height / 4 is integer division; a height of 1000 puts the baseline at 250 plus half
            // the text size.
            canvas.drawText(topLabel, textPaint.textSize / 2, height / 4 + textPaint.textSize / 2, textPaint)
        if (bottomLabel.isNotEmpty())
            canvas.drawText(bottomLabel, textPaint.textSize / 2, 3 * (height / 4).toFloat() + textPaint.textSize / 2, textPaint)
    }

}
