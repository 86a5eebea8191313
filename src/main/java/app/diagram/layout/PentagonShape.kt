/*
 * Draws a pentagon face with five four-point rim outlines and gives each center piece an arrow
 * model chosen by its state. The initializer places two rings of five circle points, the outer one
 * on the full size box and the inner one inset by 10 percent. It picks two points along every edge
 * of each ring. Each outline joins two inner points with the two outer points on the same edge
 * index. These outlines become paths2, which draw is stroked with rimPaint. The same point lists
 * feed ArrowModelFactory for pieces whose state bits equal one mode.
 */
package app.diagram.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.arrow.Arrow
import app.arrow.ArrowModelFactory
import app.core.addPolyline
import app.core.combineFlags
import app.piece.DodecahedronModel
import app.piece.Mode

class PentagonShape(
                    context: Context,
                    model: DodecahedronModel,
                    size: Int,
                    arrows: List<Arrow>
) :
    PentagonArrowLayout(context, model, size, arrows) {
    /**
     * The base drawing runs first, so the rim outlines are painted on top of it.
     */
    override fun draw(cvs: Canvas) {
        super.draw(cvs)
        paths2.forEach {
            p -> cvs.drawPath(p, rimPaint)
        }
    }
    override val outerInset: Float get() {
        return 0.1f
    }
    override val innerInset: Float get() {
        return 0.25f
    }
    /**
     * Assigned once in init; entry i outlines the band outside edge i (points i to i+1, with 4
     * wrapping to 0).
     */
    private val paths2: List<Path>

    init {
        // Despite its name, half holds the full size, so the outer ring fills the whole 0..size
        // square.
        val half = size.toFloat()
        // subList(0,5) keeps exactly five points, so indices 0..4 below each name one vertex of
        // the ring.
        val outerPoints = circlePoints(
            RectF(0f,
                    0f,
                    half,
                    half), 5).subList(0,5)
        // The inner box is inset 10 percent on every side; size 100 gives 10..90.
        val centers = circlePoints(
            RectF(half * 0.1f,
                    half * 0.1f,
                    (1 - 0.1f) * half,
                    (1 - 0.1f) * half), 5).subList(0,5)

        // Each inner edge gets two points, at fractions 0.333 and 0.667 of interpolate between
        // consecutive centers; these are the inner corners of that edge's rim outline.
        val rightTop = interpolate(centers[0], centers[1], 0.667f)
        val rightBottom = interpolate(centers[0], centers[1], 0.333f)
        val topRight = interpolate(centers[1], centers[2], 0.667f)
        val topLeft = interpolate(centers[1], centers[2], 0.333f)
        val leftTop = interpolate(centers[2], centers[3], 0.667f)
        val leftBottom = interpolate(centers[2], centers[3], 0.333f)
        val bottomLeft = interpolate(centers[3], centers[4], 0.667f)
        val bottomRight = interpolate(centers[3], centers[4], 0.333f)
        val rightTop2 = interpolate(centers[4], centers[0], 0.667f)
        val rightBottom2 = interpolate(centers[4], centers[0], 0.333f)

        // Outer edges use fractions 0.3 and 0.7, so an outline's outer side spans 0.3..0.7 of its
        // edge against 0.333..0.667 inside.
        val rightTop20 = interpolate(outerPoints[0], outerPoints[1], 0.7f)
        val rightTop3 = interpolate(outerPoints[0], outerPoints[1], 1 - 0.7f)
        val topRight20 = interpolate(outerPoints[1], outerPoints[2], 0.7f)
        val topRight2 = interpolate(outerPoints[1], outerPoints[2], 1 - 0.7f)

        // The names do not follow the edge a point lies on: topLeft20 and topLeft2 lie on outer
        // edge 2–3 and pair with leftTop and leftBottom from inner edge 2–3.
        val topLeft20 = interpolate(outerPoints[2], outerPoints[3], 0.7f)
        val topLeft2 = interpolate(outerPoints[2], outerPoints[3], 1 - 0.7f)
        val leftBottom20 = interpolate(outerPoints[3], outerPoints[4], 0.7f)
        val leftBottom2 = interpolate(outerPoints[3], outerPoints[4], 1 - 0.7f)
        val bottomRight20 = interpolate(outerPoints[4], outerPoints[0], 0.7f)
        val bottomRight2 = interpolate(outerPoints[4], outerPoints[0], 1 - 0.7f)

        // Each polyline runs inner point, two outer points, inner point, all from the same edge
        // index.
        paths2 = listOf(
            Path().apply { addPolyline(rightTop, rightTop20, rightTop3, rightBottom) }, // 0 trap1
            Path().apply { addPolyline(topRight, topRight20, topRight2, topLeft) }, // 1 trap2
            Path().apply { addPolyline(leftTop, topLeft20, topLeft2, leftBottom) }, // 2 trap3
            Path().apply { addPolyline(bottomLeft, leftBottom20, leftBottom2, bottomRight) }, // 3 trap4
            Path().apply { addPolyline(rightTop2, bottomRight20, bottomRight2, rightBottom2) }) // 4 trap5

        // A piece gets a model only when stateBits equals one of the five single-mode values; any
        // other value matches no branch and adds nothing, and a put for the same piece replaces
        // the earlier entry.
        model.centers.forEach { p ->
            when (p.stateBits()) {
                // Each mode reuses one rim outline's points: READY edge 2, ACTIVE edge 3, PAUSED
                // edge 4, STOPPED edge 0, FAILED edge 1.
                combineFlags(Mode.READY) -> {
                    models.put(p,
                        ArrowModelFactory.create(
                            p,
                            Mode.READY,
                            listOf(leftTop, topLeft20, topLeft2, leftBottom)
                        )
                    )
                }

                combineFlags(Mode.ACTIVE) -> {
                    models.put(p,
                        ArrowModelFactory.create(
                        p,
                        Mode.ACTIVE,
                        listOf(bottomLeft, leftBottom20, leftBottom2, bottomRight)
                    )
                    )
                }

                combineFlags(Mode.PAUSED) -> {
                    models.put(p,
                        ArrowModelFactory.create(p, Mode.PAUSED,
                        listOf(rightTop2, bottomRight20, bottomRight2, rightBottom2)
                    )
                    )
                }

                combineFlags(Mode.STOPPED) -> {
                    models.put(p,
                        ArrowModelFactory.create(p,
                            Mode.STOPPED,
                            listOf(rightTop, rightTop20, rightTop3, rightBottom)
                        )
                    )
                }

                combineFlags(Mode.FAILED) -> {
                    models.put(p, ArrowModelFactory.create(p, Mode.FAILED,
                        listOf(topRight, topRight20, topRight2, topLeft)
                    )
                    )
                }
            }
        }
    }
}
