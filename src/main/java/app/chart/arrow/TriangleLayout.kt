/*
 * Sizes a layout for a square of the given side: init derives both centers and both distances,
 * then calls layout without outer points.
 */
package app.chart.arrow

import android.content.Context
import app.cube.arrows.Arrow
import app.cube.arrows.Point2
import app.geometry.turn.Board
import app.geometry.turn.Layer
import app.geometry.turn.ThreeSurfaceState

open class TriangleLayout(
    context: Context,
    model: Board,
    side: Int,
    arrow: List<Arrow>,
    degree: Int
) : ArrowLayoutBase(context, model, arrow, degree) {
    init {
        // Extra gap unless all four top corners line up with the grid
        val averageDistance =
            if (model.corners.filter { g -> g has Layer.topLayer && ((g.position as ThreeSurfaceState).angle + degree) % 90 == 0 }
                    .size == 4) 0f else side * 0.05f
        // Vertical distance between the top and the bottom center
        val longDistance =
            side * 0.8f + averageDistance + (if (model.corners.filter { g -> g has Layer.bottomLayer && ((g.position as ThreeSurfaceState).angle - degree) % 90 == 0 }
                    .size != 4) side * 0.05f else 0f)

        // Integer division truncates, so side 201 gives half 100.0.
        val half = (side / 2).toFloat()
        val topCenter = Point2(half, half)
        // With side 200 and neither layer aligned, longDistance is 160 + 10 + 10 = 180, so
        // downCenter is (100, 280).
        val downCenter = Point2(topCenter.x, topCenter.y + longDistance)
        // With side 200, longX is 95 and the short distance is 95 / 1.366 ≈ 69.5; lengthX is null,
        // so every piece uses fromSurface.
        val longX = half * 0.95f
        layout(
            (longX / ((Math.sqrt(3.0) + 1) / 2)).toFloat(),
            longX,
            topCenter, downCenter, null
        )
    }
}
