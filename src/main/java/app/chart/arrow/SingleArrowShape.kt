/*
 * Builds colour models for the middle pieces of a ThreeTurnBoard in an arrow layout whose tip lies
 * straight below origin. The init block derives origin and two radii from size, hands them to
 * layout from ArrowLayoutBase, then reads back outLong and outShort; if either is null, no middle
 * models are built. For each middle piece it stores two bars in models: a vertical bar on
 * slotLayer and a horizontal or slanted bar on the face picked by the piece's angle. In this
 * class, only models is written to.
 */
package app.chart.arrow

import android.content.Context
import app.chart.arrow.ArrowLayoutBase
import app.cube.core.puzzle.coords.Arrow
import app.cube.core.puzzle.coords.Point2
import app.geometry.turn.Layer
import app.cube.core.puzzle.turn.ThreeTurnBoard

// ? SingleArrowShape
// ----------------------------------------
class SingleArrowShape(
  context         : Context,
  model           : ThreeTurnBoard,
  size            : Int,
  arrow           : List<Arrow>,
  depth           : Int,
): ArrowLayoutBase(context, model, arrow, depth) {
  init {
    // ? Heuristic
    // ------------------------------------------
    val fSize: Float = size.toFloat() // ? size
    // Integer division, so size 201 gives a centre of 100.
    val center = size / 2
    val offset: Float = center.toFloat()           // ? center x/y offset
    val origin = Point2(offset, offset)         // ? center
    // Tip sits below origin by 85% of size; for size 200 that gives origin (100, 100) and tip
    // (100, 270).
    val distance = fSize * 0.85f    // ? shape size
    val tip =
      Point2(
        origin.x, origin.y + distance
      )
    // For size 200, radius is 72, and the first layout argument is 72 / 1.366, about 52.7.
    val radius = offset * 0.72f

    val aspectRatio = (Math.sqrt(3.0) + 1.0) / 2

    layout(
      (radius / aspectRatio).toFloat(),
      radius,
      origin,
      tip,
      1.3f
    )

    // Local copies let the null check below narrow their types.
    val lEdge = outLong
    val sEdge = outShort
    if (lEdge != null && sEdge != null) {
      // ? Geometry for triangle surface
      // ---------------------------------------
      val rIn1 = rotatePoint(lEdge, origin, 315)
      val rIn2 = rotatePoint(lEdge, origin, 225)
      val rOut1 = rotatePoint(lEdge, origin, 45)
      val rOut2 = rotatePoint(lEdge, origin, 135)

      val mIn1 = rotatePoint(sEdge, origin, 195)
      val mIn2 = rotatePoint(sEdge, origin, 165)
      val mVerticalDis = rOut2.x - mIn2.x

      // ? Geometry for square surface
      // ----------------------------------------
      val santaLong = fSize * 0.1f
      // santaLong is 10% of size and serves as the bar thickness here; y1 is half the room left of
      // rIn1.x after one thickness.
      val y1 = (rIn1.x - santaLong) / 2

      for (piece in model.middles) {
        val state = piece.state
        val deltaAngle: Int = state.angle
        val isClockwise = state.clockwise

        val slotBar: List<Point2>
        val faceBar: List<Point2>

        // At angle 0 the slot bar runs vertically from rIn1.y to rIn2.y, starting y1 right of
        // rOut1.x. The face bar is horizontal at rIn2.y + y1 and spans mVerticalDis from mIn1.x
        // when clockwise, or ends at rOut2.x otherwise.
        if (deltaAngle == 0) {
          val left = rOut1.x + y1
          slotBar = listOf (
            Point2(left, rIn1.y),
            Point2(left + santaLong, rIn1.y),
            Point2(left + santaLong, rIn2.y),
            Point2(left, rIn2.y)
          )

          val top = rIn2.y + y1
          faceBar = if (isClockwise) listOf (
            Point2(mIn1.x, top),
            Point2(mIn1.x + mVerticalDis, top),
            Point2(mIn1.x + mVerticalDis, top + santaLong),
            Point2(mIn1.x, top + santaLong)
          )
          else listOf (
            Point2(mIn1.x, top),
            Point2(rOut2.x, top),
            Point2(rOut2.x, top + santaLong),
            Point2(mIn1.x, top + santaLong)
          )
        }
        else {
          // Any other angle moves the slot bar to x = y1 and slants the face bar from rIn1.x
          // toward mIn1.
          slotBar = listOf (
            Point2(y1, rIn1.y),
            Point2(y1 + santaLong, rIn1.y),
            Point2(y1 + santaLong, rIn2.y),
            Point2(y1, rIn2.y)
          )

          val leftTop = rIn2.y + y1
          val rightTop = mIn1.y + y1
          faceBar = listOf (
            Point2(rIn1.x, leftTop),
            Point2(mIn1.x, rightTop),
            Point2(mIn1.x, rightTop + santaLong),
            Point2(rIn1.x, leftTop + santaLong)
          )
        }

        // 180 degrees selects edgeLayer, and other angles select rearLayer; first throws if the
        // key is missing.
        val face = piece.colors.keys.first {
          if (deltaAngle == 180) it == Layer.edgeLayer else it == Layer.rearLayer
        }
        // slotLayer pairs with slotBar and face with faceBar, by index.
        models[piece] = buildSurfaceModel (
          piece,
          listOf (
            Layer.slotLayer,
            face
          ),
          listOf (
            slotBar,
            faceBar
          )
        )
      } // ? middle
    }
  } // ? init
}
