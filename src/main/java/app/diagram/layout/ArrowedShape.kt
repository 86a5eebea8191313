/*
 * Builds the up and down arrow sets of a pentagon face in the initializer. Five points are placed
 * on a circle inside an inset, shifted box, and each up set comes from buildArrows with its own
 * index. Each down set is an up set rotated 180 degrees and reordered. layoutArrows runs last,
 * once all twelve sets are assigned.
 */
package app.diagram.layout

import android.content.Context
import android.graphics.RectF
import app.cube.arrows.geometry.Arrow
import app.arrow.Point2
import app.piece.DodecahedronModel

open class ArrowedShape(
    context: Context,
    model: DodecahedronModel,
    arrows: List<Arrow>,
    size: Int) :
    PentagonArrowLayout2(context, model, arrows) {
    init {
        val two = size / 2
        // Pentagon bounds: inset by 30% of the half size, shifted slightly right and up.
        val halfSize = two.toFloat()
        val inset = halfSize * 0.3f
        val shiftX = 0.02 * two
        val shiftY = two * 0.04
        // far works out to 0.7·half, so the box spans 0.3·half to 0.7·half before shifting; size
        // 200 gives left 32, top 26, right 72, bottom 66.
        val far = (1 - 2 * 0.3f) * halfSize + inset
        val centers = circlePoints(
            RectF((inset + shiftX).toFloat(),
                (inset - shiftY).toFloat(),
                (shiftX + far).toFloat(),
                (far - shiftY).toFloat()), 5)

        up = buildArrows(centers, 5);
        up1 = buildArrows(centers, 2);
        up2 = buildArrows(centers, 3);
        up3 = buildArrows(centers, 4);
        up4 = buildArrows(centers, 0);
        up5 = buildArrows(centers, 1);

        // Each down set is an up set turned half a turn.
        down = up?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()
        down1 = up3?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()
        down2 = up2?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()
        down3 = up1?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()
        down4 = up5?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()
        down5 = up4?.map{ it?.rotate(Point2(two.toFloat(), (two/2).toFloat()), 180) }.reorderArrows()

        layoutArrows()
    }
}
