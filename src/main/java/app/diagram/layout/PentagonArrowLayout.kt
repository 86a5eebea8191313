/*
 * Builds, once and from the given pixel size, the outlines and fill polygons for a pentagonal face
 * diagram. Two concentric pentagons are placed using the inset fractions, and each of their edges
 * is split at fixed fractions. Twelve outline paths go into paths. Each corner, edge and center
 * piece of the model whose mask equals one of the listed mode sets then gets an ArrowFactory in
 * models. That factory pairs each of the piece's modes with one polygon and with the piece's
 * current color for that mode.
 */
package app.diagram.layout

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import app.cube.core.addPolyline
import app.cube.core.combineFlags
import app.cube.core.diagram.arrow.Arrow
import app.cube.core.diagram.arrow.ArrowFactory
import app.cube.core.diagram.arrow.Coordinates
import app.piece.DodecahedronModel
import app.piece.Mode
import app.cube.arrows.ArrowFaceView

/**
 * size is a plain constructor parameter used only in init, so the geometry is fixed at
 * construction; a face at another size needs a new instance.
 */
open class PentagonArrowLayout(context : Context, model : DodecahedronModel, size : Int, arrows : List<Arrow>) : ArrowFaceView<DodecahedronModel>(context, model, arrows)
{
    /**
     * Fraction of size trimmed from each side of the square holding the inner pentagon; with size
     * 200 that square spans 40 to 160.
     */
    override val innerInset : Float
        get() = 0.2f

    /**
     * Same for the outer pentagon; with size 200 its square spans 10 to 190, leaving the band
     * between the two pentagons for the strips built below.
     */
    override val outerInset : Float
        get() = 0.05f

    init
    {
        // Vertices of the outer and inner pentagons
        val outer = circlePoints(RectF(outerInset * size, outerInset * size, (1 - outerInset) * size, (1 - outerInset) * size), 5)
            .subList(0, 5 + 0)
        // Like outer, this list is cut to its first five points, so indexes 0 to 4 below are
        // vertices in the order circlePoints returns them; subList throws if fewer than five come
        // back.
        val inner = circlePoints(RectF(innerInset * size, innerInset * size, (1 - innerInset) * size, (1 - innerInset) * size), 5)
            .subList(0, 5 + 0)
        // Center k is interpolate at 0.7 from inner vertex k toward the midpoint of the edge
        // joining vertices k+2 and k+3 mod 5. For k = 0 that edge is inner[2] to inner[3]; for k =
        // 4 it is inner[1] to inner[2]. Together the five points bound the center piece's polygon.
        val centers = listOf(
            interpolate(inner[0], interpolate(inner[2], inner[3], 0.5f), 0.7f),
            interpolate(inner[1], interpolate(inner[3], inner[4], 0.5f), 0.7f),
            interpolate(inner[2], interpolate(inner[4], inner[0], 0.5f), 0.7f),
            interpolate(inner[3], interpolate(inner[0], inner[1], 0.5f), 0.7f),
            interpolate(inner[4], interpolate(inner[1], inner[2], 0.5f), 0.7f))
        // Points dividing each inner and outer pentagon edge
        val ti0 = interpolate(inner[0], inner[1], 0.6f)
        // Edge k runs from inner[k] to inner[k+1] mod 5; ti_k is taken at fraction 0.6 and si_k at
        // 0.4 on it.
        val si0 = interpolate(inner[0], inner[1], 0.4f)
        val ti1 = interpolate(inner[1], inner[2], 0.6f)
        val si1 = interpolate(inner[1], inner[2], 0.4f)
        val ti2 = interpolate(inner[2], inner[3], 0.6f)
        val si2 = interpolate(inner[2], inner[3], 0.4f)
        val ti3 = interpolate(inner[3], inner[4], 0.6f)
        val si3 = interpolate(inner[3], inner[4], 0.4f)
        val ti4 = interpolate(inner[4], inner[0], 0.6f)
        val si4 = interpolate(inner[4], inner[0], 0.4f)
        // Outer edges are split at 0.667 and 0.333 instead, with the same naming, so to_k and so_k
        // pair with ti_k and si_k on edge k to close the band strips used below.
        val to0 = interpolate(outer[0], outer[1], 0.667f)
        val so0 = interpolate(outer[0], outer[1], 0.333f)
        val to1 = interpolate(outer[1], outer[2], 0.667f)
        val so1 = interpolate(outer[1], outer[2], 0.333f)
        val to2 = interpolate(outer[2], outer[3], 0.667f)
        val so2 = interpolate(outer[2], outer[3], 0.333f)
        val to3 = interpolate(outer[3], outer[4], 0.667f)
        val so3 = interpolate(outer[3], outer[4], 0.333f)
        val to4 = interpolate(outer[4], outer[0], 0.667f)
        val so4 = interpolate(outer[4], outer[0], 0.333f)

        // Every one of the twelve slots is assigned, so filterNotNull only turns the Array<Path?>
        // into a List<Path>, and twelve paths are added in index order.
        paths.addAll(arrayOfNulls<Path>(4 * 3)
            .also {
                // Slots 0 and 1 trace the outer and inner pentagon and then repeat vertices 0 and
                // 1, so each polyline runs along its first edge a second time.
                it[0] = Path()
                    .also { addPolyline(it, *(outer + listOf(outer[0], outer[1])).toTypedArray()) }
                it[1] = Path()
                    .also { addPolyline(it, *(inner + listOf(inner[0], inner[1])).toTypedArray()) }
                // Slots 2 to 6 each cross from one outer edge through the inner pentagon to
                // another edge. Slot 2 enters on edge 4 at so4 and si4 and leaves on edge 1 at ti1
                // and to1.
                it[2] = Path()
                    .also { addPolyline(it, so4, si4, ti1, to1) }
                it[3] = Path()
                    .also { addPolyline(it, to4, ti4, si2, so2) }
                it[4] = Path()
                    .also { addPolyline(it, so3, si3, ti0, to0) }
                it[5] = Path()
                    .also { addPolyline(it, to3, ti3, si1, so1) }
                it[6] = Path()
                    .also { addPolyline(it, to2, ti2, si0, so0) }
                // Slots 7 to 11 join each outer vertex to the inner vertex with the same index.
                it[7] = Path()
                    .also { addPolyline(it, outer[0], inner[0]) }
                it[8] = Path()
                    .also { addPolyline(it, outer[1], inner[1]) }
                it[9] = Path()
                    .also { addPolyline(it, outer[2], inner[2]) }
                it[10] = Path()
                    .also { addPolyline(it, outer[3], inner[3]) }
                it[11] = Path()
                    .also { addPolyline(it, outer[4], inner[4]) }
            }
            .filterNotNull())

        // Each surface of a piece is keyed to its polygon and current color
        model.corners.forEach {
            // The when is a statement with no else branch, so a corner whose mask equals none of
            // the five sets gets no entry in models and raises no error.
            when (it.mask)
            {
                combineFlags(Mode.IDLE, Mode.PAUSED, Mode.STOPPED) ->
                {
                    // zip pairs modes and polygons by position. IDLE gets the quadrilateral inside
                    // the inner pentagon at vertex 0, PAUSED the band quad on edge 4, and STOPPED
                    // the band quad on edge 0. Reordering either list changes which polygon each
                    // mode colors. A mode with no entry in colors gets a null color through the
                    // safe call.
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.PAUSED, Mode.STOPPED)
                        .zip(listOf(
                            listOf(inner[0], ti0, centers[0], si4),
                            listOf(inner[0], si4, so4, outer[0]),
                            listOf(inner[0], ti0, to0, outer[0])))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }

                combineFlags(Mode.IDLE, Mode.STOPPED, Mode.FAILED) ->
                {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.STOPPED, Mode.FAILED)
                        .zip(listOf(
                            listOf(inner[1], si0, centers[1], ti1),
                            listOf(inner[1], si0, so0, outer[1]),
                            listOf(inner[1], ti1, to1, outer[1])))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }

                combineFlags(Mode.IDLE, Mode.FAILED, Mode.READY) ->
                {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.FAILED, Mode.READY)
                        .zip(listOf(
                            listOf(inner[2], si1, centers[2], ti2),
                            listOf(inner[2], si1, so1, outer[2]),
                            listOf(inner[2], ti2, to2, outer[2])))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }

                combineFlags(Mode.IDLE, Mode.READY, Mode.ACTIVE) ->
                {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.READY, Mode.ACTIVE)
                        .zip(listOf(
                            listOf(inner[3], ti3, centers[3], si2),
                            listOf(inner[3], si2, so2, outer[3]),
                            listOf(inner[3], ti3, to3, outer[3])))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }

                combineFlags(Mode.IDLE, Mode.ACTIVE, Mode.PAUSED) ->
                {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.ACTIVE, Mode.PAUSED)
                        .zip(listOf(
                            listOf(inner[4], ti4, centers[4], si3),
                            listOf(inner[4], si3, so3, outer[4]),
                            listOf(inner[4], ti4, to4, outer[4])))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
            }
        }

        // Edges follow the corner pattern; a mask matching none of the five two-mode sets is
        // skipped.
        model.edges.forEach {
            when (it.mask)
            {
                combineFlags(Mode.IDLE, Mode.STOPPED) -> {
                    // For edge 0, IDLE gets the quad between ti0, si0 and centers 1 and 0 inside
                    // the inner pentagon, while STOPPED gets the band between the split points on
                    // inner and outer edge 0.
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.STOPPED)
                        .zip(listOf(listOf(ti0, si0, centers[1], centers[0]), listOf(ti0, si0, so0, to0)))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
                combineFlags(Mode.IDLE, Mode.FAILED) -> {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.FAILED)
                        .zip(listOf(listOf(ti1, si1, centers[2], centers[1]), listOf(ti1, si1, so1, to1)))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
                combineFlags(Mode.IDLE, Mode.READY) -> {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.READY)
                        .zip(listOf(listOf(ti2, si2, centers[3], centers[2]), listOf(ti2, si2, so2, to2)))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
                combineFlags(Mode.IDLE, Mode.ACTIVE) ->
                {
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.ACTIVE)
                        .zip(listOf(listOf(ti3, si3, centers[4], centers[3]), listOf(ti3, si3, so3, to3)))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
                combineFlags(Mode.IDLE, Mode.PAUSED) ->
                {
                    // The last edge wraps around, so its inner quad joins centers[0] and
                    // centers[4].
                    models[it] = ArrowFactory(listOf(Mode.IDLE, Mode.PAUSED)
                        .zip(listOf(listOf(ti4, si4, centers[0], centers[4]), listOf(ti4, si4, so4, to4)))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
            }
        }

        model.centers.forEach {
            when (it.mask)
            {
                combineFlags(Mode.IDLE) ->
                {
                    // IDLE is the only mode here and receives the whole centers list as one
                    // five-point polygon, so centers must keep the ring order built above.
                    models[it] = ArrowFactory(listOf(Mode.IDLE)
                        .zip(listOf(centers))
                        .associate { c -> c.first to Coordinates(c.second, it.colors[c.first]?.currentColor(), true) })
                }
            }
        }
    }
}
