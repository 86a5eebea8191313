/*
 * Draws a two-sided clock board: a 3x3 grid of dials per side and a 2x2 grid of pins between them.
 * The front side is on the left and the back side is mirrored on the right. Every size is derived
 * from the constructor's size. The lists chosen in init from model.flipped map each screen slot to
 * a cell key or pillar index, and they swap which colour's degrees appear on each side.
 */
package app.dice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import app.clock.pattern.ClockBoard
import app.clock.pattern.ClockColor
import app.clock.pattern.ClockKey
import app.color.DegreeSource
import app.core.dpToPx
import app.core.getThemeColor
import app.core.lineToPoint
import app.core.moveToPoint
import app.geometry.Point2
import com.lastcube.app.R

@SuppressLint("ViewConstructor")
class DiceView(context: Context, val model: ClockBoard, size: Int): View(context) {

    /**
     * For size 300: margin 10, cellSize ≈9.33, cellGap 28, pipSize ≈32.67. That gives a dial step
     * of 42, a left face spanning 9.33..126 and a right face spanning 154..270.67 inside the
     * 280-wide area.
     */
    val margin = size / 30f
    val cellSize = (size - margin * 2) / 30f

    val cellGap = cellSize * 3
    val pipSize = (size - margin * 2 - cellSize * 6 - cellGap) / 6f

    val strokePaint = Paint()
    val fillPaint = Paint()

    val outlinePaint = Paint()

    val pipPaint = Paint()

    val lightPaint = Paint()

    val darkPaint = Paint()

    /**
     * lightPips maps slot row*3+col to a ClockKey value, and darkPips maps the 2x2 pin slot to a
     * pillars index. When not flipped, each row is reversed, so slot 0 shows key 2.
     */
    val lightPips: List<Int>
    val darkPips: List<Int>

    init {

        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = dpToPx(2).toFloat()
        strokePaint.color = Color.BLACK
        strokePaint.isAntiAlias = true

        fillPaint.style = Paint.Style.FILL
        fillPaint.color = getThemeColor(R.color.md_red_500)
        fillPaint.isAntiAlias = true

        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.strokeWidth = dpToPx(1).toFloat()
        outlinePaint.color = getThemeColor(R.color.md_yellow_500)
        outlinePaint.isAntiAlias = true

        lightPaint.style = Paint.Style.FILL
        lightPaint.color = getThemeColor(R.color.md_blue_300)
        lightPaint.isAntiAlias = true

        darkPaint.style = Paint.Style.FILL
        darkPaint.color = getThemeColor(R.color.md_blue_700)
        darkPaint.isAntiAlias = true

        pipPaint.style = Paint.Style.FILL
        pipPaint.color = getThemeColor(R.color.md_blue_700)
        pipPaint.isAntiAlias = true

        if(model.flipped) {
            val order = 0 until 9
            lightPips = order.toList()
            darkPips = listOf(0, 1, 2, 3)
        } else {
            lightPips = listOf(2, 1, 0, 5, 4, 3, 8, 7, 6)
            darkPips = listOf(1, 0, 3, 2)
        }

    }

    /**
     * Draws one dial at the origin of a size square. The face circle is drawn in the given paint
     * with a black ring, and then the hand, a centre disc merged with a pointer, is filled with
     * md_red_500 and outlined with md_yellow_500.
     */
    fun drawSpot(canvas: Canvas, size: Float, paint: Paint) {

        val r = size / 2

        val notch = r / 6

        val spot = Path().apply {
            addCircle(r, r, notch, Path.Direction.CCW)
        }

        // pointer shape around the small center circle
        val curve = Path().apply {

            val leftSpot = Point2(r - notch, r)
            val rightSpot = Point2(r + notch, r)

            moveToPoint(leftSpot)

            // Places the pointer's shoulders 70% of the way from leftSpot toward (r, notch). With
            // r=30 and notch=5 they are (28.5, 12.5) and (31.5, 12.5), so an unrotated hand points
            // up.
            val downCurve = 0.70f

            val leftCurve = Point2(
                leftSpot.x * (1 - downCurve) + r * downCurve,
                leftSpot.y * (1 - downCurve) + notch * downCurve
            )

            lineToPoint(leftCurve)
            quadTo(
                r, notch,
                r * downCurve + rightSpot.x * (1 - downCurve),
                notch * downCurve + rightSpot.y * (1 - downCurve),

                )
            lineToPoint(rightSpot)

            // This control point below the centre rounds the hand's base back to leftSpot.
            quadTo(
                r, r + notch,
                leftSpot.x, leftSpot.y
            )

            close()
        }

        spot.apply {

            // The union gives one outline, so outlinePaint traces disc and pointer as a single
            // shape.
            op(curve, Path.Op.UNION)

            canvas.drawCircle(r, r, r, paint)
            canvas.drawCircle(r, r, r, strokePaint)

            canvas.drawPath(this, fillPaint)
            canvas.drawPath(this, outlinePaint)

        }

    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas.apply {

            save()

            translate(margin, margin)

            // clock faces of both sides, the second side mirrored
            for (row in 0 until 3) {
                for (col in 0 until 3) {
                    // A slot with no cell skips both its front and its mirrored dial.
                    val cell = model.cells[ClockKey(lightPips[row * 3 + col])] ?: continue
                    canvas.apply {

                        save()
                        translate(cellSize + (cellSize + pipSize) * col, cellSize + (cellSize + pipSize) * row)

                        // Flipped puts ClockColorTwo on the left in lightPaint; otherwise
                        // ClockColorOne on the left in darkPaint.
                        val angle = if(model.flipped)
                            cell.degrees[ClockColor.ClockColorTwo] as? DegreeSource
                        else cell.degrees[ClockColor.ClockColorOne] as? DegreeSource

                        // Each degree unit turns 30° around the dial centre, so degree 3 gives
                        // 90°; a missing DegreeSource gives 0.
                        rotate(((angle?.degree ?: 0) * 30).toFloat(), pipSize / 2, pipSize / 2)

                        drawSpot(canvas, pipSize, if(model.flipped) lightPaint else darkPaint)

                        restore()

                        save()
                        // Mirrored column: for size 300, col 0 lands at 238 and col 2 at 154.
                        translate(cellGap + (cellSize + pipSize) * (5 - col), cellSize + (cellSize + pipSize) * row)

                        val reverseAngle = if(model.flipped)
                            cell.degrees[ClockColor.ClockColorOne] as? DegreeSource
                        else cell.degrees[ClockColor.ClockColorTwo] as? DegreeSource

                        rotate(((reverseAngle?.degree ?: 0) * 30).toFloat(), pipSize / 2, pipSize / 2)

                        drawSpot(canvas, pipSize, if(model.flipped) darkPaint else lightPaint)

                        restore()

                    }
                }
            }

            val pipRadius = pipSize / 5

            val pipColors = listOf(getThemeColor(R.color.md_yellow_500), getThemeColor(R.color.md_brown_500))

            // pin states between the faces, opposite colors on the other side
            for(row in 0 until 2) {
                for(col in 0 until 2) {

                    // base is 1 when the pillar value equals flipped. The left pin takes
                    // pipColors[base] (0 md_yellow_500, 1 md_brown_500), and its mirror takes the
                    // other.
                    val base = if(model.pillars[darkPips[row * 2 + col]] == model.flipped) 1 else 0

                    // pipPaint's colour is overwritten per pin, so the colour set in init never
                    // shows.
                    pipPaint.color = pipColors[base]
                    // Pin centres sit in the gaps between dials: for size 300, col 0 is at 46.67,
                    // between the first dial's end at 42 and the second's start at 51.33.
                    drawCircle(cellSize / 2 + (cellSize + pipSize) * (col + 1), cellSize / 2 + (cellSize + pipSize) * (row + 1), pipRadius, pipPaint)
                    drawCircle(cellSize / 2 + (cellSize + pipSize) * (col + 1), cellSize / 2 + (cellSize + pipSize) * (row + 1), pipRadius, strokePaint)

                    pipPaint.color = pipColors[1 - base]
                    // The mirrored x is 4.67 + 42*(2-col) + 144.67 for size 300, giving 233.33 and
                    // 191.33, the right face's gaps.
                    drawCircle(cellSize / 2 + ((cellSize + pipSize) * (2 - col) + ((cellSize + pipSize) * 3 + cellGap - cellSize)), cellSize / 2 + (cellSize + pipSize) * (row + 1), pipRadius, pipPaint)
                    drawCircle(cellSize / 2 + ((cellSize + pipSize) * (2 - col) + ((cellSize + pipSize) * 3 + cellGap - cellSize)), cellSize / 2 + (cellSize + pipSize) * (row + 1), pipRadius, strokePaint)

                }
            }

            // Matches the save before the margin translate, leaving the canvas as it was.
            restore()

        }

    }

}
