/*
 * Lays out the six faces of a cube as a cross-shaped net of square cell grids that fills the
 * screen width, and lets the user pick and colour cells through a FaceSelector. Cell corners come
 * from cellPosition and are grouped per face. In init they become ArrowCurve grids handed to the
 * CubeNet base, whose models are then refreshed and passed to the helper. Highlighting, touch
 * handling, colouring and clearing all go through the helper, and each change is followed by
 * invalidate.
 */
package app.ui.face.select

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import app.color.Cell
import app.color.Surface
import app.core.dpToPx
import app.cube.arrows.shape.CubeNet
import app.geometry.ArrowCurve
import app.geometry.Coordinates
import app.geometry.Point2
import app.hex.model.HexBoardModel
import app.permission.ScreenMetrics
import app.theme.model.ThemeManager

class DiceBoardView(context: Context, model: HexBoardModel) :
        CubeNet(context, model, listOf(), listOf()) {

    private val margin = 12.dpToPx()
    private val spacing = 8.dpToPx()
    private val faceGap = 2.dpToPx()
    val helper: FaceSelector<HexBoardModel> = FaceSelector()

    /**
     * Four face blocks span the width. The width, minus both margins, three block spacings and
     * size-1 face gaps per block, is split into size*4 cells. For example, size 3, width 1080 and
     * margin, spacing and faceGap of 36, 24 and 6 px give (1080-72-72-48)/12 = 74.
     */
    private val cellSize =
            (ScreenMetrics.screenWidth() - margin * 2 - spacing * 3 -
                    (model.size - 1) * 4 * faceGap) /
                    (model.size * 4)

    /**
     * Each cell is a quad listed clockwise from top-left. The first cellPosition argument picks
     * the block column and the second the block row: top (1,0), left (0,1), front (1,1), right
     * (2,1), back (3,1), down (1,2). These must stay below cellSize and the dp fields, since
     * properties initialise in declaration order.
     */
    private val topFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(1, col), cellPosition(0, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(0, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(0, row) + cellSize),
                        Point2(cellPosition(1, col), cellPosition(0, row) + cellSize))
                }
            }

    private val leftFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(0, col), cellPosition(1, row)),
                        Point2(cellPosition(0, col) + cellSize, cellPosition(1, row)),
                        Point2(cellPosition(0, col) + cellSize, cellPosition(1, row) + cellSize),
                        Point2(cellPosition(0, col), cellPosition(1, row) + cellSize))
                }
            }

    private val frontFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(1, col), cellPosition(1, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(1, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(1, row) + cellSize),
                        Point2(cellPosition(1, col), cellPosition(1, row) + cellSize))
                }
            }

    private val rightFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(2, col), cellPosition(1, row)),
                        Point2(cellPosition(2, col) + cellSize, cellPosition(1, row)),
                        Point2(cellPosition(2, col) + cellSize, cellPosition(1, row) + cellSize),
                        Point2(cellPosition(2, col), cellPosition(1, row) + cellSize))
                }
            }

    private val backFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(3, col), cellPosition(1, row)),
                        Point2(cellPosition(3, col) + cellSize, cellPosition(1, row)),
                        Point2(cellPosition(3, col) + cellSize, cellPosition(1, row) + cellSize),
                        Point2(cellPosition(3, col), cellPosition(1, row) + cellSize))
                }
            }

    private val downFaces =
            (0 until model.size).map { row ->
                (0 until model.size).map { col ->
                    listOf(
                        Point2(cellPosition(1, col), cellPosition(2, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(2, row)),
                        Point2(cellPosition(1, col) + cellSize, cellPosition(2, row) + cellSize),
                        Point2(cellPosition(1, col), cellPosition(2, row) + cellSize))
                }
            }

    private val paint =
            Paint().apply {
                pathEffect = CornerPathEffect(1.dpToPx().toFloat())
                isAntiAlias = true
                style = Paint.Style.FILL
                color = ThemeManager.instance.theme.color
                strokeWidth = rimWidth
            }

    init {
        topRect = topFaces.toCurves()
        leftRect = leftFaces.toCurves()
        downRect = downFaces.toCurves()
        rightRect = rightFaces.toCurves()
        frontRect = frontFaces.toCurves()
        // Back cells are taken in reverse order on both axes.
        backRect =
                (backFaces.indices)
                        .map { row ->
                            backFaces[row].indices.map { col ->
                                backFaces[model.size - row - 1][model.size - col - 1]
                            }
                        }
                        .toCurves()
        // refreshModels runs only after all six grids are assigned, and the helper then receives
        // whatever getModels() returns after that call.
        refreshModels()
        helper.setModels(getModels())
    }

    /**
     * Reorders each quad's corners to top-left, top-right, bottom-left, bottom-right for
     * ArrowCurve.
     */
    private fun List<List<List<Point2>>>.toCurves() =
            map { row -> row.map { arrow -> ArrowCurve(arrow[0], arrow[1], arrow[3], arrow[2]) } }

    override fun drawFace(canvas: Canvas, face: Coordinates) {
        // The highlight is drawn first so the base face drawing lands on top of it.
        helper.drawFaceHighlight(canvas, paint, face)
        super.drawFace(canvas, face)
    }

    val selectedList: List<Pair<Cell<*>, Surface>>
        get() = helper.selectedList

    /**
     * Pixel offset of cell i inside block pos; each block is size cells, size-1 face gaps and one
     * spacing wide. With the numbers above a block is 3*74+24+12 = 258, so cellPosition(1, 2) =
     * 36+258+160 = 454.
     */
    fun cellPosition(pos: Int, i: Int) =
            (margin + pos * (model.size * cellSize + spacing + (model.size - 1) * faceGap) +
                    i * (cellSize + faceGap)).toFloat()

    fun resetHelper() {
        helper.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = ScreenMetrics.screenWidth()
        // Height ends at the bottom-right corner of the last down cell plus a bottom margin: with
        // the numbers above, 712+74+36 = 822.
        val measureHeight =
                downFaces[model.size - 1][model.size - 1][2].y + margin
        setMeasuredDimension(measureWidth, measureHeight.toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumed = helper.handleTouch(event)
        // Redraws only when a consumed gesture ends; returning consumed leaves unconsumed touches
        // to the parent.
        if (event.action == MotionEvent.ACTION_UP && consumed) {
            invalidate()
        }
        return consumed
    }

    fun setColor(id: Int) {
        // The helper holds the selection and applies the colour; invalidate then redraws the net.
        helper.applyColor(id)
        invalidate()
    }
}
